// Stand-in for the game's ItemShears: shears, used on shearable mobs.
package net.minecraft.item;

public class ItemShears extends Item {
	public ItemShears() {
		this.field_77777_bU = 1;
		this.func_77656_e(238);
	}
}
