package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.world.World;

/**
 * The cryo bomb a dispenser fires.
 */
public class DTEntityCryoBomb extends DTThrowableGeneric {

	public DTEntityCryoBomb(World world) {
		super(world);
	}

	public DTEntityCryoBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
