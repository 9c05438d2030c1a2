// Stand-in for the game's BlockStateContainer: a block's properties and its base state.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer {
	private final IBlockState baseState;

	/** The base state holds each property's first allowed value. */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		ImmutableMap.Builder<IProperty<?>, Comparable<?>> values = ImmutableMap.builder();
		for (IProperty<?> property : properties) {
			values.put(property, property.func_177700_c().iterator().next());
		}
		this.baseState = new StateImplementation(block, values.build());
	}

	public IBlockState func_177621_b() {
		return this.baseState;
	}

	/** An immutable value: equal to any state of the same block with the same values. */
	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;

		StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
			this.block = block;
			this.properties = properties;
		}

		@Override
		public Block func_177230_c() {
			return this.block;
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = this.properties.get(property);
			if (value == null) {
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
			}
			return property.func_177699_b().cast(value);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!this.properties.containsKey(property)) {
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block);
			}
			if (!property.func_177700_c().contains(value)) {
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.block);
			}
			Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>(this.properties);
			values.put(property, value);
			// A new object comes back on each change, unlike the game, which builds every
			// combination once and returns the same instance, so two states here may be equal yet
			// not ==; compare them with equals.
			return new StateImplementation(this.block, ImmutableMap.copyOf(values));
		}

		/** The next allowed value, back to the first after the last. */
		@Override
		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			List<T> values = new ArrayList<T>(property.func_177700_c());
			return this.func_177226_a(property, values.get((values.indexOf(this.func_177229_b(property)) + 1) % values.size()));
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
			return this.properties;
		}

		@Override
		public Material func_185904_a() {
			return this.block.getMaterial(this);
		}

		@Override
		public int func_185906_d() {
			return this.block.getLightValue(this);
		}

		@Override
		public boolean func_185896_q() {
			return this.func_185904_a().isOpaque() && this.block.func_149686_d(this);
		}

		@Override
		public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
			return this.block.isSideSolid(this, world, pos, side);
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof StateImplementation && ((StateImplementation) other).block == this.block
					&& ((StateImplementation) other).properties.equals(this.properties);
		}

		@Override
		public int hashCode() {
			return 31 * this.block.hashCode() + this.properties.hashCode();
		}

		@Override
		public String toString() {
			return this.block + (this.properties.isEmpty() ? "" : this.properties.toString());
		}
	}
}
