// Stand-in for the game's MathHelper: the few maths helpers the mod uses.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	/** A random int from min to max, both included; min when max is not above it. */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
