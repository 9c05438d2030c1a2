// Stand-in for the game's Potion: a kind of status effect, known by its name.
package net.minecraft.potion;

public class Potion {
	private final String name;

	public Potion(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
