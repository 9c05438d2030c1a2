package norlefen.dungeontactics.entities.projectiles;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the mod's thrown bombs and bullets: whether it bursts into a cluster, and its fuse.
 * It bursts when it lands or when a fuse above 0 runs out, whichever comes first.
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

	/**
	 * What this kind does where it bursts.
	 */
	protected abstract void burst(double x, double y, double z);

	/**
	 * The living entities within 4 blocks of a burst.
	 */
	protected List<EntityLivingBase> livingWithin4(double x, double y, double z) {
		return this.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70128_L && this.fuse > 0 && --this.fuse == 0) {
			this.explode();
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		this.explode();
	}

	/**
	 * On the server, bursts where it is and dies; a cluster bursts again at four random points
	 * within 3 blocks of the first.
	 */
	private void explode() {
		if (!this.field_70170_p.field_72995_K) {
			this.burst(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			for (int i = 0; this.cluster && i < 4; ++i) {
				this.burst(this.field_70165_t + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 3.0D,
						this.field_70163_u + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 3.0D,
						this.field_70161_v + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 3.0D);
			}
			this.func_70106_y();
		}
	}
}
