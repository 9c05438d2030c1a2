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

	/**
	 * An explosion of 2.5 that breaks blocks and sets fire.
	 */
	@Override
	protected void burst(double x, double y, double z) {
		this.field_70170_p.func_72885_a(this, x, y, z, 2.5F, true, true);
	}
}
