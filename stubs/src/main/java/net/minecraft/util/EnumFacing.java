// Stand-in for the game's EnumFacing: the six directions, with their vectors, axes and turns.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing {
	DOWN(1, EnumFacing.Axis.Y, 0, -1, 0),
	UP(0, EnumFacing.Axis.Y, 0, 1, 0),
	NORTH(3, EnumFacing.Axis.Z, 0, 0, -1),
	SOUTH(2, EnumFacing.Axis.Z, 0, 0, 1),
	WEST(5, EnumFacing.Axis.X, -1, 0, 0),
	EAST(4, EnumFacing.Axis.X, 1, 0, 0);

	private final int opposite;
	private final EnumFacing.Axis axis;
	private final Vec3i directionVec;

	EnumFacing(int opposite, EnumFacing.Axis axis, int x, int y, int z) {
		this.opposite = opposite;
		this.axis = axis;
		this.directionVec = new Vec3i(x, y, z);
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % 6)];
	}

	public int func_176745_a() {
		return this.ordinal();
	}

	public int func_82601_c() {
		return this.directionVec.func_177958_n();
	}

	public int func_96559_d() {
		return this.directionVec.func_177956_o();
	}

	public int func_82599_e() {
		return this.directionVec.func_177952_p();
	}

	public EnumFacing func_176734_d() {
		return values()[this.opposite];
	}

	public Vec3i func_176730_m() {
		return this.directionVec;
	}

	public EnumFacing.Axis func_176740_k() {
		return this.axis;
	}

	/** A quarter turn about the given axis; the two facings on that axis stay as they are. */
	public EnumFacing func_176732_a(EnumFacing.Axis around) {
		int x = this.func_82601_c(), y = this.func_96559_d(), z = this.func_82599_e();
		switch (around) {
		case X:
			return byVector(x, z, -y);
		case Y:
			return byVector(-z, y, x);
		default:
			return byVector(y, -x, z);
		}
	}

	/** Clockwise seen from above: north, east, south, west. */
	public EnumFacing func_176746_e() {
		if (this.axis == EnumFacing.Axis.Y) {
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
		return this.func_176732_a(EnumFacing.Axis.Y);
	}

	private static EnumFacing byVector(int x, int y, int z) {
		for (EnumFacing facing : values()) {
			if (facing.func_82601_c() == x && facing.func_96559_d() == y && facing.func_82599_e() == z) {
				return facing;
			}
		}
		throw new IllegalArgumentException("No facing for " + x + ", " + y + ", " + z);
	}

	public static enum Axis {
		X, Y, Z;
	}
}
