/*
 * Fist weapon with no behaviour of its own: both constructors pass straight to DTWeaponGeneric,
 * whose second form adds attackDamage to the material's damage.
 */
package norlefen.dungeontactics.items;

import net.minecraft.item.Item;

/**
 * Fist weapon.
 */
public class DTCestus extends DTWeaponGeneric {

	public DTCestus(String name, Item.ToolMaterial material, double attackSpeed) {
		super(name, material, attackSpeed);
	}

	public DTCestus(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
		super(name, material, attackDamage, attackSpeed);
	}
}
