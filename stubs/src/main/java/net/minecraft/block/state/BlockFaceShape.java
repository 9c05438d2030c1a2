// Stand-in for the game's BlockFaceShape: how a block's face meets its neighbour.
package net.minecraft.block.state;

public enum BlockFaceShape {
	SOLID, UNDEFINED;
}
