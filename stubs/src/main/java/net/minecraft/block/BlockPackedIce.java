// Stand-in for the game's BlockPackedIce: packed ice (not a BlockIce), which the flamer turns to ice.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPackedIce extends Block {
	public BlockPackedIce() {
		super(Material.field_151598_x);
	}
}
