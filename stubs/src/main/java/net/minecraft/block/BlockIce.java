// Stand-in for the game's BlockIce: ice, which the flamer melts to water.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockIce extends Block {
	public BlockIce() {
		super(Material.field_151588_w);
	}
}
