// Stand-in for the game's TileEntityBrewingStand: a brewing stand's numbers (field 0 = brew time, 1 = fuel).
package net.minecraft.tileentity;

public class TileEntityBrewingStand extends TileEntity {
	private final int[] fields = new int[2];

	public int func_174887_a_(int id) {
		return this.fields[id];
	}

	public void func_174885_b(int id, int value) {
		this.fields[id] = value;
	}
}
