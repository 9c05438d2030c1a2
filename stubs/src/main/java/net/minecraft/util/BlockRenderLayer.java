// Stand-in for the game's BlockRenderLayer: the render pass a block is drawn in.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT;
}
