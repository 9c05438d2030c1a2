// Stand-in for the game's PotionEffect: a potion with its ticks left and amplifier (no particles to show or hide).
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private final int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion getPotion() {
		return this.potion;
	}

	public int getDuration() {
		return this.duration;
	}

	public int func_76458_c() {
		return this.amplifier;
	}

	// One tick passes; says whether the effect still lasts.
	public boolean tick() {
		return --this.duration > 0;
	}
}
