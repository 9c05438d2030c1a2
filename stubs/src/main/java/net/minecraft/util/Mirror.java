// Stand-in for the game's Mirror: flips north/south (LEFT_RIGHT) or west/east (FRONT_BACK).
package net.minecraft.util;

public enum Mirror {
	LEFT_RIGHT, FRONT_BACK;

	public EnumFacing func_185803_b(EnumFacing facing) {
		EnumFacing.Axis flipped = this == LEFT_RIGHT ? EnumFacing.Axis.Z : this == FRONT_BACK ? EnumFacing.Axis.X : null;
		return facing.func_176740_k() == flipped ? facing.func_176734_d() : facing;
	}
}
