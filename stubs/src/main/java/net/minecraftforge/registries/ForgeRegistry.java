// Stand-in for Forge's ForgeRegistry: a registry kept in a map; a missing or taken name is refused.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

	@Override
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null) {
			throw new IllegalArgumentException("No registry name set for " + value);
		}
		if (this.entries.containsKey(key)) {
			throw new IllegalArgumentException("Registry name already taken: " + key);
		}
		this.entries.put(key, value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// Unknown names give null here; Forge's block and item registries give their air default.
		return this.entries.get(key);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return Collections.unmodifiableCollection(this.entries.values());
	}
}
