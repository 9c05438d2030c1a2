// Stand-in for the game's EnumDifficulty: the world's difficulty.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, NORMAL;
}
