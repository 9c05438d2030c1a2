package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.world.World;

/**
 * The frag bomb a dispenser fires.
 */
public class DTEntityFragBomb extends DTThrowableGeneric {

	public DTEntityFragBomb(World world) {
		super(world);
	}

	public DTEntityFragBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
