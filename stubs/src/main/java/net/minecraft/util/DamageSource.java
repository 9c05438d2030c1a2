// Stand-in for the game's DamageSource: the kind of a hit and who caused it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire", null).setFireDamage();
	public static final DamageSource field_76377_j = new DamageSource("generic", null).func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null).func_76348_h();

	private final String damageType;
	private final Entity trueSource;
	private boolean bypassesArmor;
	private boolean fireDamage;

	public DamageSource(String damageType, @Nullable Entity trueSource) {
		this.damageType = damageType;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource("player", player);
	}

	/** Thrown damage; its thrower, when it has one, is the true source. */
	public static DamageSource func_76356_a(Entity projectile, @Nullable Entity thrower) {
		// The projectile argument is ignored. The game keeps it as the direct source and marks the
		// damage as a projectile.
		return new DamageSource("thrown", thrower);
	}

	public DamageSource func_76348_h() {
		this.bypassesArmor = true;
		return this;
	}

	protected DamageSource setFireDamage() {
		this.fireDamage = true;
		return this;
	}

	public boolean func_76363_c() {
		return this.bypassesArmor;
	}

	@Nullable
	public Entity func_76346_g() {
		return this.trueSource;
	}
}
