// Stand-in for the game's ResourceLocation: a "domain:path" name, "minecraft" when no domain is given.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String namespace;
	protected final String path;

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		// A leading colon gives an empty domain here, where the game falls back to "minecraft".
		this.namespace = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
		this.path = (i < 0 ? name : name.substring(i + 1)).toLowerCase();
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace.toLowerCase();
		this.path = path.toLowerCase();
	}

	public String getPath() {
		return this.path;
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && this.toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		return this.toString().compareTo(other.toString());
	}
}
