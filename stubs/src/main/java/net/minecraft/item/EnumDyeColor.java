// Stand-in for the game's EnumDyeColor: dye colours and their dye item damage.
package net.minecraft.item;

public enum EnumDyeColor {
	BLUE(4);

	private final int dyeDamage;

	EnumDyeColor(int dyeDamage) {
		this.dyeDamage = dyeDamage;
	}

	public int func_176767_b() {
		return this.dyeDamage;
	}
}
