// Stand-in for the game's ItemBow: a bow; nothing is shot in the stand-in.
package net.minecraft.item;

public class ItemBow extends Item {
	public ItemBow() {
		this.field_77777_bU = 1;
		this.func_77656_e(384);
	}
}
