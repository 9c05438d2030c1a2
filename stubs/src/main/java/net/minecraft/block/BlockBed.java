// Stand-in for the game's BlockBed: a bed; only the type the mod's wrench tests for, as nothing places one.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBed extends Block {
	public BlockBed() {
		super(Material.field_151580_n);
	}
}
