// Stand-in for the game's EnumSkyBlock: the two kinds of light.
package net.minecraft.world;

public enum EnumSkyBlock {
	SKY, BLOCK;
}
