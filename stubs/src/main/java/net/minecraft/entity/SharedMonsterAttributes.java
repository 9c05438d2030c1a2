// Stand-in for the game's SharedMonsterAttributes: the attributes items modify.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111264_e = attribute("generic.attackDamage", 2.0D);
	public static final IAttribute field_188790_f = attribute("generic.attackSpeed", 4.0D);

	/**
	 * Keeps no range, unlike the game's attributes, which clamp values.
	 */
	private static IAttribute attribute(final String name, final double defaultValue) {
		return new IAttribute() {
			public String func_111108_a() {
				return name;
			}

			public double func_111110_b() {
				return defaultValue;
			}
		};
	}
}
