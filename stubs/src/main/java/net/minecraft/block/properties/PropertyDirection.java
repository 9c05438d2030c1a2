// Stand-in for the game's PropertyDirection: a property holding some or all of the six facings.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
	private PropertyDirection(String name, Collection<EnumFacing> values) {
		super(name, EnumFacing.class, values);
	}

	/** All six facings. */
	public static PropertyDirection func_177714_a(String name) {
		return create(name, Arrays.asList(EnumFacing.values()));
	}

	public static PropertyDirection create(String name, Collection<EnumFacing> values) {
		return new PropertyDirection(name, values);
	}
}
