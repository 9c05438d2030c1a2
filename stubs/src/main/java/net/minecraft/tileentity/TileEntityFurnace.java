// Stand-in for the game's TileEntityFurnace: a furnace's numbers (field 0 = burn time), burning down each tick.
package net.minecraft.tileentity;

import net.minecraft.block.BlockFurnace;
import net.minecraft.util.ITickable;

public class TileEntityFurnace extends TileEntity implements ITickable {
	/** Burn time, item burn time, cook time, total cook time. */
	private final int[] fields = new int[4];

	public boolean func_145950_i() {
		return this.fields[0] > 0;
	}

	public int func_174887_a_(int id) {
		return this.fields[id];
	}

	public void func_174885_b(int id, int value) {
		this.fields[id] = value;
	}

	/** Burns one tick of fuel; on the server the block turns lit or unlit when that changes. */
	@Override
	public void func_73660_a() {
		boolean wasBurning = this.func_145950_i();
		if (wasBurning) {
			this.fields[0]--;
		}
		if (wasBurning != this.func_145950_i() && !this.world.field_72995_K) {
			BlockFurnace.func_176446_a(this.func_145950_i(), this.world, this.field_174879_c);
		}
	}
}
