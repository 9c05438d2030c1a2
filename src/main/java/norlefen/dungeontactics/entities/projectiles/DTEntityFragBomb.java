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

	/**
	 * An explosion of 2.5 that breaks blocks, as the boom trap's.
	 */
	@Override
	protected void burst(double x, double y, double z) {
		this.field_70170_p.func_72885_a(this, x, y, z, 2.5F, false, true);
	}
}
