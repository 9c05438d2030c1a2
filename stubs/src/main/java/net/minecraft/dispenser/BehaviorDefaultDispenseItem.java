// Stand-in for the game's BehaviorDefaultDispenseItem: drops one item in front of the dispenser.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
	/** Spawns one item of the stack at the dispense position, plays event 1000 and returns the rest. */
	@Override
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
		ItemStack one = stack.func_77979_a(1);
		World world = source.func_82618_k();
		IPosition at = BlockDispenser.func_149939_a(source);
		world.func_72838_d(new EntityItem(world, at.func_82615_a(), at.func_82617_b(), at.func_82616_c(), one));
		world.func_175718_b(1000, source.func_180699_d(), 0);
		return stack;
	}
}
