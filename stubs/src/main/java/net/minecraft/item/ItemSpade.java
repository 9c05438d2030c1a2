// Stand-in for the game's ItemSpade: a shovel; no block is dug in the stand-in, so it is fast on none.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		super(1.5F, -3.0F, material, Collections.<Block>emptySet());
	}
}
