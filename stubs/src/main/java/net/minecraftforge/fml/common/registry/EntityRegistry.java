// Stand-in for Forge's EntityRegistry: registers a mod's entity so EntityList can make it by name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	// Tracking range, update frequency and velocity updates concern networking, which the stand-in has none of.
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityList.register(registryName, entityClass);
	}
}
