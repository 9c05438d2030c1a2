package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.world.World;

/**
 * The port bomb a dispenser fires.
 */
public class DTEntityPortBomb extends DTThrowableGeneric {

	public DTEntityPortBomb(World world) {
		super(world);
	}

	public DTEntityPortBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
