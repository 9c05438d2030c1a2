package norlefen.dungeontactics.items;

import net.minecraft.item.Item;

/**
 * Hammer; the master hammer's smash reads its material.
 */
public class DTHammer extends DTWeaponGeneric {

	public DTHammer(String name, Item.ToolMaterial material, double attackSpeed) {
		super(name, material, attackSpeed);
	}

	/**
	 * The ingot is not read; like the other ingot forms, this one leaves the creative tab null.
	 */
	public DTHammer(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed, String ingot) {
		super(name, material, attackDamage, attackSpeed);
		this.func_77637_a(null);
	}

	public Item.ToolMaterial getMaterial() {
		return this.material;
	}
}
