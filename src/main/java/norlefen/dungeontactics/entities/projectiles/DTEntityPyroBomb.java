package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.world.World;

/**
 * The pyro bomb a dispenser fires.
 */
public class DTEntityPyroBomb extends DTThrowableGeneric {

	public DTEntityPyroBomb(World world) {
		super(world);
	}

	public DTEntityPyroBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
