// Stand-in for the game's IEntityLivingData: data handed along when a mob first spawns.
package net.minecraft.entity;

public interface IEntityLivingData {
}
