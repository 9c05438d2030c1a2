package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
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

	/**
	 * Moves each living entity within 4 blocks by a random offset, as the port trap moves one.
	 */
	@Override
	protected void burst(double x, double y, double z) {
		for (EntityLivingBase entity : this.livingWithin4(x, y, z)) {
			entity.func_70634_a(entity.field_70165_t + this.field_70170_p.field_73012_v.nextGaussian() * 10.0D,
					entity.field_70163_u + this.field_70170_p.field_73012_v.nextGaussian() * 10.0D,
					entity.field_70161_v + this.field_70170_p.field_73012_v.nextGaussian() * 10.0D);
		}
	}
}
