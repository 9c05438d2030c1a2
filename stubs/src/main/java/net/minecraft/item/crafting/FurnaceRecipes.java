// Stand-in for the game's FurnaceRecipes: what each item smelts into.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

	private final Map<Item, ItemStack> smeltingList = new HashMap<Item, ItemStack>();

	/**
	 * Only a handful of the game's smelting recipes are registered.
	 */
	private FurnaceRecipes() {
		this.func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
		this.func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
		this.func_151393_a(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
		this.func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
		this.func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
		this.func_151393_a(Blocks.field_150434_aF, new ItemStack(Items.field_151100_aR, 1, 2), 0.2F);
		this.func_151393_a(Blocks.field_150424_aL, new ItemStack(Items.field_151130_bT), 0.1F);
	}

	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	/** The experience is not kept. */
	public void func_151393_a(Block input, ItemStack result, float experience) {
		this.smeltingList.put(Item.func_150898_a(input), result);
	}

	/** A copy of what the input's item smelts into, or EMPTY. */
	public ItemStack func_151395_a(ItemStack input) {
		// The game matches by item and damage (with a wildcard) and hands back its stored stack;
		// here only the item counts.
		ItemStack result = input.func_190926_b() ? null : this.smeltingList.get(input.func_77973_b());
		return result == null ? ItemStack.field_190927_a : result.func_77946_l();
	}
}
