// Stand-in for the game's TileEntityDispenser: a dispenser's nine slots.
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class TileEntityDispenser extends TileEntity {
	public static final int SLOTS = 9;

	private final ItemStack[] stacks = new ItemStack[SLOTS];

	public TileEntityDispenser() {
		Arrays.fill(this.stacks, ItemStack.field_190927_a);
	}

	public ItemStack getStackInSlot(int slot) {
		return this.stacks[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		this.stacks[slot] = stack;
	}

	/** Puts the stack in the first empty slot and gives that slot, or -1 when none is empty. */
	public int func_146019_a(ItemStack stack) {
		for (int slot = 0; slot < SLOTS; slot++) {
			if (this.stacks[slot].func_190926_b()) {
				this.stacks[slot] = stack;
				return slot;
			}
		}
		return -1;
	}
}
