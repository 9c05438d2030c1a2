// Stand-in for the game's Enchantment: a named enchantment and the kind of item it goes on.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Enchantment {
	private final String name;
	private final Predicate<Item> fitsItem;

	public Enchantment(String name, Predicate<Item> fitsItem) {
		this.name = name;
		this.fitsItem = fitsItem;
	}

	public boolean func_92089_a(ItemStack stack) {
		return this.fitsItem.test(stack.func_77973_b());
	}

	@Override
	public String toString() {
		return this.name;
	}
}
