// Stand-in for the game's BlockPos: an immutable block position with its neighbours.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos(Entity entity) {
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	/**
	 * Unlike the game's method, a zero offset still builds a new position instead of returning
	 * this one.
	 */
	public BlockPos func_177982_a(int x, int y, int z) {
		return new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
	}

	public BlockPos func_177971_a(Vec3i v) {
		return this.func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return this.func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	public BlockPos func_177972_a(EnumFacing facing) {
		return this.func_177967_a(facing, 1);
	}

	public BlockPos func_177984_a() {
		return this.func_177967_a(EnumFacing.UP, 1);
	}

	public BlockPos func_177981_b(int n) {
		return this.func_177967_a(EnumFacing.UP, n);
	}

	public BlockPos func_177977_b() {
		return this.func_177967_a(EnumFacing.DOWN, 1);
	}

	public BlockPos func_177964_d(int n) {
		return this.func_177967_a(EnumFacing.NORTH, n);
	}

	public BlockPos func_177970_e(int n) {
		return this.func_177967_a(EnumFacing.SOUTH, n);
	}

	public BlockPos func_177985_f(int n) {
		return this.func_177967_a(EnumFacing.WEST, n);
	}

	public BlockPos func_177965_g(int n) {
		return this.func_177967_a(EnumFacing.EAST, n);
	}
}
