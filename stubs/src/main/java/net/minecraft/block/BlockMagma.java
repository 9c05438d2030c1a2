// Stand-in for the game's BlockMagma: magma, which the flamer turns to lava.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockMagma extends Block {
	public BlockMagma() {
		super(Material.field_151576_e);
		this.func_149715_a(0.2F);
	}
}
