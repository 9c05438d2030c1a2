// Stand-in for the game's EntityThrowable: a thrown entity with a thrower and a motion set when shot; it flies each tick and lands on what its path meets.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
	private EntityLivingBase thrower;

	public EntityThrowable(World world) {
		super(world);
		this.setSize(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		this.setPosition(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		this.thrower = thrower;
	}

	public EntityLivingBase func_85052_h() {
		return this.thrower;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	/**
	 * Moves by its motion, slowed by 0.99 and pulled down by 0.03, then lands in a block that is not
	 * air at its new position, or on a live entity other than its thrower whose box, grown by 0.3
	 * as the game grows it, meets the box its move spans.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		double x = this.field_70165_t, y = this.field_70163_u, z = this.field_70161_v;
		this.setPosition(x + this.field_70159_w, y + this.field_70181_x, z + this.field_70179_y);
		this.field_70159_w *= 0.99D;
		this.field_70181_x = this.field_70181_x * 0.99D - 0.03D;
		this.field_70179_y *= 0.99D;
		BlockPos pos = new BlockPos(this);
		if (!this.field_70170_p.func_175623_d(pos)) {
			this.func_70184_a(new RayTraceResult(pos));
			return;
		}
		AxisAlignedBB path = new AxisAlignedBB(x, y, z, this.field_70165_t, this.field_70163_u, this.field_70161_v).func_72314_b(0.3D, 0.3D, 0.3D);
		for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, path)) {
			if (entity != this.thrower) {
				this.func_70184_a(new RayTraceResult(entity));
				return;
			}
		}
	}

	// Aims along the entity's look, given as pitch and yaw in degrees.
	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float toRad = (float) Math.PI / 180.0F;
		double x = -MathHelper.func_76126_a(yaw * toRad) * MathHelper.func_76134_b(pitch * toRad);
		double y = -MathHelper.func_76126_a((pitch + pitchOffset) * toRad);
		double z = MathHelper.func_76134_b(yaw * toRad) * MathHelper.func_76134_b(pitch * toRad);
		this.func_70186_c(x, y, z, velocity, inaccuracy);
	}

	// The unit vector of (x, y, z), spread a little by inaccuracy, times velocity.
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		x = x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		this.func_70016_h(x * velocity, y * velocity, z * velocity);
		this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
	}
}
