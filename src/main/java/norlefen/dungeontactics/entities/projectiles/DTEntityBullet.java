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
}
