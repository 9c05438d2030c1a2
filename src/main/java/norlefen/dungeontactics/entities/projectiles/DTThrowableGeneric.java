package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

/**
 * Base of the mod's thrown bombs and bullets: whether it bursts into a cluster, and its fuse.
 */
public abstract class DTThrowableGeneric extends EntityThrowable {

	public boolean cluster = false;
	public int fuse = 0;

	public DTThrowableGeneric(World world) {
		super(world);
	}

	public DTThrowableGeneric(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public DTThrowableGeneric(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}
}
