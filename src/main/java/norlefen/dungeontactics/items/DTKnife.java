/*
 * Knife weapon whose only constructor hands everything to DTWeaponGeneric's form that adds
 * attackDamage to the material's damage.
 */
package norlefen.dungeontactics.items;

import net.minecraft.item.Item;

/**
 * Knife; a dispenser throws it.
 */
public class DTKnife extends DTWeaponGeneric {

	public DTKnife(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
		super(name, material, attackDamage, attackSpeed);
	}
}
