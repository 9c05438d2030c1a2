// Stand-in for the game's Vec3i: an immutable integer vector.
package net.minecraft.util.math;

public class Vec3i {
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return this.x;
	}

	public int func_177956_o() {
		return this.y;
	}

	public int func_177952_p() {
		return this.z;
	}

	public double func_177954_c(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Vec3i)) {
			return false;
		}
		Vec3i v = (Vec3i) other;
		return this.x == v.x && this.y == v.y && this.z == v.z;
	}

	@Override
	public int hashCode() {
		return (this.y + this.z * 31) * 31 + this.x;
	}

	@Override
	public String toString() {
		// Prints (x, y, z), where the game's Vec3i prints Guava's Vec3i{x=.., y=.., z=..} form.
		return "(" + this.x + ", " + this.y + ", " + this.z + ")";
	}
}
