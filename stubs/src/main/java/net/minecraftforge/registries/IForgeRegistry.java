// Stand-in for Forge's IForgeRegistry: entries of one kind by registry name.
package net.minecraftforge.registries;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@Nullable
	V getValue(ResourceLocation key);

	Collection<V> getValuesCollection();
}
