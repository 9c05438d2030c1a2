// Stand-in for Forge's IForgeRegistryEntry: an object that carries its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	@SuppressWarnings("unchecked")
	public abstract static class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName = null;

		public final T setRegistryName(String name) {
			// Forge puts the active mod's id before a name with no domain; this stub does not.
			return this.setRegistryName(new ResourceLocation(name));
		}

		public final T setRegistryName(String modId, String name) {
			return this.setRegistryName(new ResourceLocation(modId, name));
		}

		@Override
		public final T setRegistryName(ResourceLocation name) {
			if (this.registryName != null) {
				throw new IllegalStateException("Registry name already set: " + this.registryName);
			}
			this.registryName = name;
			return (T) this;
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return this.registryName;
		}
	}
}
