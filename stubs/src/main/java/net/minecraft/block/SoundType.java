// Stand-in for the game's SoundType: the volume, pitch and hit sound of a kind of block.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, "block.stone.hit");
	public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, "block.metal.hit");

	private final float volume;
	private final float pitch;
	private final SoundEvent hitSound;

	private SoundType(float volume, float pitch, String hitSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.hitSound = new SoundEvent(new ResourceLocation(hitSound));
	}

	public float func_185843_a() {
		return this.volume;
	}

	public float func_185847_b() {
		return this.pitch;
	}

	public SoundEvent func_185846_f() {
		return this.hitSound;
	}
}
