// Stand-in for the game's IBehaviorDispenseItem: what a dispenser does with an item; returns what stays in the slot.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {
	ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
