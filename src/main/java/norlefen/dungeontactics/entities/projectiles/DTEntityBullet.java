package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A bullet fired by a weapon, with the radius of its explosion.
 */
public class DTEntityBullet extends DTThrowableGeneric {

	public float explosionRadius = 0.0F;

	public DTEntityBullet(World world) {
		super(world);
	}

	public DTEntityBullet(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * An explosion of explosionRadius, when that is above 0.
	 */
	@Override
	protected void burst(double x, double y, double z) {
		if (this.explosionRadius > 0.0F) {
			this.field_70170_p.func_72885_a(this, x, y, z, this.explosionRadius, false, true);
		}
	}
}
