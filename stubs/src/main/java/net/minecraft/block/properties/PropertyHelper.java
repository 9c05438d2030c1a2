// Stand-in for the game's PropertyHelper: a property equal to any other of the same name, type and values.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

/**
 * Holds an immutable copy of the allowed values; equals compares them too, which the game leaves
 * to subclasses such as PropertyEnum.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> valueClass;
	private final ImmutableSet<T> allowedValues;

	protected PropertyHelper(String name, Class<T> valueClass, Collection<T> allowedValues) {
		this.name = name;
		this.valueClass = valueClass;
		this.allowedValues = ImmutableSet.copyOf(allowedValues);
	}

	@Override
	public String func_177701_a() {
		return this.name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return this.allowedValues;
	}

	@Override
	public Class<T> func_177699_b() {
		return this.valueClass;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof PropertyHelper)) {
			return false;
		}
		PropertyHelper<?> p = (PropertyHelper<?>) other;
		return this.name.equals(p.name) && this.valueClass == p.valueClass && this.allowedValues.equals(p.allowedValues);
	}

	@Override
	public int hashCode() {
		return 31 * this.name.hashCode() + this.allowedValues.hashCode();
	}

	@Override
	public String toString() {
		return this.name;
	}
}
