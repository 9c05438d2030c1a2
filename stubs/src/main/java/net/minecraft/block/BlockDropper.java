// Stand-in for the game's BlockDropper: a dispenser that only drops its items.
package net.minecraft.block;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.ItemStack;

public class BlockDropper extends BlockDispenser {
	private static final IBehaviorDispenseItem DROP = new BehaviorDefaultDispenseItem();

	@Override
	protected IBehaviorDispenseItem getBehavior(ItemStack stack) {
		return DROP;
	}
}
