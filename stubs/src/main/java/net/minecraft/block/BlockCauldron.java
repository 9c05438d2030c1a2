// Stand-in for the game's BlockCauldron: a cauldron holding 0 to 3 levels of water.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Cauldron with levels 0–3; unlike the game's, func_176590_a neither clamps the level nor updates
 * comparators.
 */
public class BlockCauldron extends Block {
	public static final PropertyInteger field_176591_a = PropertyInteger.func_177719_a("level", 0, 3);

	public BlockCauldron() {
		super(Material.field_151573_f);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176591_a);
	}

	public void func_176590_a(World world, BlockPos pos, IBlockState state, int level) {
		world.func_180501_a(pos, state.func_177226_a(field_176591_a, Integer.valueOf(level)), 2);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
