// Stand-in for the game's DifficultyInstance: the difficulty at one place.
package net.minecraft.world;

public class DifficultyInstance {
	private final EnumDifficulty difficulty;

	public DifficultyInstance(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}
}
