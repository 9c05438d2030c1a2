// Stand-in for the game's ItemShield: a shield; blocking is not modelled.
package net.minecraft.item;

public class ItemShield extends Item {
	public ItemShield() {
		this.field_77777_bU = 1;
		this.func_77656_e(336);
	}
}
