// Stand-in for the game's RegistryDefaulted: a key -> value table that gives a default for unknown keys.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryDefaulted<K, V> {
	private final Map<K, V> registry = new LinkedHashMap<K, V>();
	private final V defaultObject;

	public RegistryDefaulted(V defaultObject) {
		this.defaultObject = defaultObject;
	}

	public void func_82595_a(K key, V value) {
		this.registry.put(key, value);
	}

	public V func_82594_a(K key) {
		V value = this.registry.get(key);
		return value == null ? this.defaultObject : value;
	}

	/** The registered keys and values; the default is not among them. */
	public Set<Map.Entry<K, V>> entrySet() {
		return this.registry.entrySet();
	}
}
