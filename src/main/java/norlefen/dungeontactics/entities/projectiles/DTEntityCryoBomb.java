package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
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

	/**
	 * Slowness VI for 160 ticks to each living entity within 4 blocks, as the clamp trap gives.
	 */
	@Override
	protected void burst(double x, double y, double z) {
		for (EntityLivingBase entity : this.livingWithin4(x, y, z)) {
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 160, 5));
		}
	}
}
