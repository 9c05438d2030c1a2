// Stand-in for the game's Enchantments: the enchantments the mod reads, each with the items it fits.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public class Enchantments {
	public static final Enchantment field_77334_n = new Enchantment("fire_aspect", item -> item instanceof ItemSword);
	public static final Enchantment field_185305_q = new Enchantment("efficiency", item -> item instanceof ItemTool);
	public static final Enchantment field_185307_s = new Enchantment("unbreaking", item -> item.func_77645_m());
	public static final Enchantment field_185308_t = new Enchantment("fortune", item -> item instanceof ItemTool);
}
