// Stand-in for the game's BlockBrewingStand: a brewing stand with its tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.world.World;

/**
 * Unlike the game's, it has no bottle-slot properties; light 0.125 × 15 truncates to level 1.
 */
public class BlockBrewingStand extends Block implements ITileEntityProvider {
	public BlockBrewingStand() {
		super(Material.field_151573_f);
		this.func_149715_a(0.125F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBrewingStand();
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
