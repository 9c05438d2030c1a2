// Stand-in for the game's EnumSkyBlock: a kind of light; here only the block light the mod updates.
package net.minecraft.world;

public enum EnumSkyBlock {
	BLOCK;
}
