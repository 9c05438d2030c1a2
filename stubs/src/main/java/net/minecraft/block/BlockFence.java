// Stand-in for the game's BlockFence: a fence; only the type the mod tests for, as nothing places one.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockFence extends Block {
	public BlockFence(Material material, MapColor mapColor) {
		super(material, mapColor);
	}
}
