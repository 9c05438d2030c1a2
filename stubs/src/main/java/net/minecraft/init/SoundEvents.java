// Stand-in for the game's SoundEvents: the named sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187901_ga = get("block.stone_pressureplate.click_on");
	public static final SoundEvent field_187847_fZ = get("block.stone_pressureplate.click_off");
	public static final SoundEvent field_187715_dR = get("block.piston.extend");
	public static final SoundEvent field_187677_b = get("block.anvil.break");
	public static final SoundEvent field_187692_g = get("block.anvil.place");
	public static final SoundEvent field_187581_bW = get("block.gravel.break");
	public static final SoundEvent field_187557_bK = get("entity.ghast.shoot");
	public static final SoundEvent field_187534_aX = get("entity.endermen.teleport");
	public static final SoundEvent field_187541_bC = get("entity.generic.extinguish_fire");
	public static final SoundEvent field_187904_gd = get("entity.tnt.primed");
	public static final SoundEvent field_187564_an = get("entity.cow.milk");
	public static final SoundEvent field_187525_aO = get("entity.enderdragon.growl");
	public static final SoundEvent field_187724_dU = get("entity.player.attack.nodamage");
	public static final SoundEvent field_187624_K = get("item.bucket.empty");
	public static final SoundEvent field_187630_M = get("item.bucket.fill");

	/**
	 * Makes a new event for any name, known or not; the game's lookup reads the sound registry and
	 * throws on a name it does not hold.
	 */
	private static SoundEvent get(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
