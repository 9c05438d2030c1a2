// Stand-in for the game's BlockTNT: TNT, which explodes when set off with EXPLODE set.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTNT extends Block {
	public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

	public BlockTNT() {
		super(Material.field_151590_u);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176246_a, Boolean.FALSE));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176246_a);
	}

	@Override
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {
		this.func_180692_a(world, pos, state, null);
	}

	/** On the server, with EXPLODE set: an explosion of strength 4 at the block's centre (the game's primed TNT goes off later). */
	public void func_180692_a(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
		if (!world.field_72995_K && state.func_177229_b(field_176246_a).booleanValue()) {
			world.func_72885_a((Entity) null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 4.0F, false, true);
		}
	}
}
