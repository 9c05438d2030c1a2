// Stand-in for the game's BlockDispenser: a dispenser facing any way; its items go through the behaviour registered for them.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryDefaulted;
import net.minecraft.world.World;

/**
 * Dispenser facing north by default, sending items through the shared behaviour registry, whose
 * fallback just drops them. Unlike the game, dispense takes the first non-empty slot instead of a
 * random one, and the state has no triggered flag.
 */
public class BlockDispenser extends Block implements ITileEntityProvider {
	public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
	public static final RegistryDefaulted<Item, IBehaviorDispenseItem> field_149943_a = new RegistryDefaulted<Item, IBehaviorDispenseItem>(
			new BehaviorDefaultDispenseItem());

	public BlockDispenser() {
		super(Material.field_151576_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176441_a);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDispenser();
	}

	/** 0.7 from the block's centre along its facing. */
	public static IPosition func_149939_a(IBlockSource source) {
		EnumFacing facing = source.func_189992_e().func_177229_b(field_176441_a);
		return new PositionImpl(source.func_82615_a() + 0.7D * facing.func_82601_c(), source.func_82617_b() + 0.7D * facing.func_96559_d(),
				source.func_82616_c() + 0.7D * facing.func_82599_e());
	}

	protected IBehaviorDispenseItem getBehavior(ItemStack stack) {
		return field_149943_a.func_82594_a(stack.func_77973_b());
	}

	/** Fires the dispenser at pos: its first non-empty slot goes through its behaviour and takes back what that returns. */
	public void dispense(World world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileEntityDispenser)) {
			return;
		}
		TileEntityDispenser dispenser = (TileEntityDispenser) tile;
		for (int slot = 0; slot < TileEntityDispenser.SLOTS; slot++) {
			ItemStack stack = dispenser.getStackInSlot(slot);
			if (!stack.func_190926_b()) {
				dispenser.setInventorySlotContents(slot, this.getBehavior(stack).func_82482_a(new BlockSourceImpl(world, pos), stack));
				return;
			}
		}
		world.func_175718_b(1001, pos, 0);
	}
}
