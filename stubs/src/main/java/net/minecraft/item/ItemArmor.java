// Stand-in for the game's ItemArmor: a piece of armour of a material for one slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Unlike the game's armour, it gives no armour or toughness modifiers, and LEATHER is the only
 * material.
 */
public class ItemArmor extends Item {
	private static final int[] BASE_DURABILITY = { 13, 15, 16, 11 };
	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	private final ItemArmor.ArmorMaterial material;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77879_b = renderIndex;
		this.field_77777_bU = 1;
		this.func_77656_e(BASE_DURABILITY[slot.getIndex()] * material.durabilityFactor);
	}

	@Override
	public int func_77619_b() {
		return this.material.enchantability;
	}

	public static enum ArmorMaterial {
		LEATHER(5, 15);

		private final int durabilityFactor;
		private final int enchantability;

		ArmorMaterial(int durabilityFactor, int enchantability) {
			this.durabilityFactor = durabilityFactor;
			this.enchantability = enchantability;
		}
	}
}
