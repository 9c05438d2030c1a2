// Stand-in for the game's BlockFurnace: a furnace (lit or not) facing one of four ways, with its tile entity.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFurnace extends Block implements ITileEntityProvider {
	public static final PropertyDirection FACING = PropertyDirection.create("facing",
			Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));

	public BlockFurnace(boolean isBurning) {
		super(Material.field_151576_e);
		if (isBurning) {
			this.func_149715_a(0.875F);
		}
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityFurnace();
	}

	/** Swaps the furnace at pos for the lit or the unlit one, keeping its facing and its tile entity. */
	public static void func_176446_a(boolean active, World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		TileEntity tile = world.func_175625_s(pos);
		Block furnace = active ? Blocks.field_150470_am : Blocks.field_150460_al;
		world.func_180501_a(pos, furnace.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)), 3);
		if (tile != null) {
			world.setTileEntity(pos, tile);
		}
	}
}
