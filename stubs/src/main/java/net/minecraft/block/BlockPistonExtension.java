// Stand-in for the game's BlockPistonExtension: a piston's head.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPistonExtension extends BlockDirectional {
	public BlockPistonExtension() {
		super(Material.field_151576_e);
	}
}
