/*
 * Keeps a direction in the block state and a DTFlamerTile alongside it. Placement sets FACING from
 * the clicked face, and meta stores the facing index. Every neighbour change or placement hands
 * the world's current power reading to the tile through setPowered.
 */
package norlefen.dungeontactics.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.tileentities.DTFlamerTile;

/**
 * Flamer facing any of the six ways; its DTFlamerTile burns ahead while the world powers it.
 */
public class DTFlamerBlock extends DTBlockGeneric implements ITileEntityProvider {

	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	public DTFlamerBlock(String name, Material material, float hardness, float resistance) {
		super(name, material, hardness, resistance);
		// NORTH is only the default; func_180642_a replaces it when the block is placed.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}

	/**
	 * Faces the clicked face.
	 */
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176223_P().func_177226_a(FACING, facing);
	}

	/**
	 * Meta is the FACING index.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// Masking with 7 keeps the low three bits, which covers every index func_176201_c writes.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new DTFlamerTile();
	}

	/**
	 * The tile is powered while the world powers this position, read when placed too.
	 */
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		TileEntity tile = worldIn.func_175625_s(pos);

		// A missing tile, or a tile of another type, is skipped without error.
		if (tile instanceof DTFlamerTile) {
			((DTFlamerTile) tile).setPowered(worldIn.func_175640_z(pos));
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// Placement reuses the neighbour handler with this block as the cause. That way a flamer
		// set down next to a source that is already on starts powered, rather than waiting for a
		// change.
		this.func_189540_a(state, worldIn, pos, this, pos);
	}
}
