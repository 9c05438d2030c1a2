// Stand-in for the game's EnchantmentHelper: reads enchantment levels off stacks.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b()) {
			return 0;
		}
		Integer level = stack.getEnchantments().get(enchantment);
		return level == null ? 0 : level;
	}

	// Only bane of arthropods acts here, and the stand-in has none: nothing happens.
	public static void func_151385_b(EntityLivingBase user, Entity target) {
	}
}
