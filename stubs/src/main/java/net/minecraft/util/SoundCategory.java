// Stand-in for the game's SoundCategory: the volume group a sound plays in.
package net.minecraft.util;

public enum SoundCategory {
	BLOCKS, NEUTRAL, PLAYERS;
}
