// Stand-in for the game's PositionImpl: a fixed point.
package net.minecraft.dispenser;

public class PositionImpl implements IPosition {
	private final double x;
	private final double y;
	private final double z;

	public PositionImpl(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public double func_82615_a() {
		return this.x;
	}

	@Override
	public double func_82617_b() {
		return this.y;
	}

	@Override
	public double func_82616_c() {
		return this.z;
	}
}
