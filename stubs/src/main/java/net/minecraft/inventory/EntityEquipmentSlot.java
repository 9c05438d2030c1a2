// Stand-in for the game's EntityEquipmentSlot: the hands and the four armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EntityEquipmentSlot(int index) {
		this.index = index;
	}

	// Place within its kind: hand 0-1, armour 0 (feet) to 3 (head).
	public int getIndex() {
		return this.index;
	}
}
