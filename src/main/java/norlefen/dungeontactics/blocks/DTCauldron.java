package norlefen.dungeontactics.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Cauldron holding water and lava side by side, each 0 to 3. Not a BlockCauldron: the dispenser
 * automation tests BlockCauldron first and would read its LEVEL.
 */
public class DTCauldron extends DTBlockGeneric {

	public static final PropertyInteger WATERLEVEL = PropertyInteger.func_177719_a("waterlevel", 0, 3);
	public static final PropertyInteger LAVALEVEL = PropertyInteger.func_177719_a("lavalevel", 0, 3);

	public DTCauldron(String name, Material material, float hardness, float resistance) {
		super(name, material, hardness, resistance);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(WATERLEVEL, Integer.valueOf(0))
				.func_177226_a(LAVALEVEL, Integer.valueOf(0)));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { WATERLEVEL, LAVALEVEL });
	}

	/**
	 * Meta: bits 0 and 1 hold the water level, bits 2 and 3 the lava level.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(WATERLEVEL, Integer.valueOf(meta & 3))
				.func_177226_a(LAVALEVEL, Integer.valueOf((meta >> 2) & 3));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(WATERLEVEL).intValue() | state.func_177229_b(LAVALEVEL).intValue() << 2;
	}

	public void setWaterLevel(World world, BlockPos pos, IBlockState state, int level) {
		world.func_180501_a(pos, state.func_177226_a(WATERLEVEL, Integer.valueOf(level)), 2);
	}

	public void setLavaLevel(World world, BlockPos pos, IBlockState state, int level) {
		world.func_180501_a(pos, state.func_177226_a(LAVALEVEL, Integer.valueOf(level)), 2);
	}

	/**
	 * Only while it holds both water and lava: empties both and drops 1 + fortune obsidian when the
	 * lava was full, else cobblestone; the shovel takes one use. Otherwise nothing happens.
	 */
	public static void cook(World world, EntityPlayer player, ItemStack shovel, IBlockState state, BlockPos pos, int fortune) {
		int water = state.func_177229_b(WATERLEVEL).intValue();
		int lava = state.func_177229_b(LAVALEVEL).intValue();

		if (water > 0 && lava > 0) {
			Block result = lava == 3 ? Blocks.field_150343_Z : Blocks.field_150347_e;
			world.func_180501_a(pos, state.func_177226_a(WATERLEVEL, Integer.valueOf(0)).func_177226_a(LAVALEVEL, Integer.valueOf(0)), 2);
			world.func_184133_a((EntityPlayer) null, pos, SoundEvents.field_187541_bC, SoundCategory.BLOCKS, 0.5F, 2.6F);

			if (!world.field_72995_K) {
				world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D,
						new ItemStack(result, 1 + fortune, 0)));
			}
			shovel.func_77972_a(1, player);
		}
	}
}
