// Stand-in for the game's EnumParticleTypes: the kinds of particle a world can be asked to show.
package net.minecraft.util;

public enum EnumParticleTypes {
	FLAME, PORTAL, SPELL_MOB, BLOCK_CRACK, CRIT_MAGIC;
}
