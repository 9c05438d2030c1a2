// Stand-in for the game's EntityList: makes entities by name, the vanilla ones the mod picks and those registered.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
	private static final Map<ResourceLocation, Function<World, ? extends Entity>> FACTORIES = new HashMap<ResourceLocation, Function<World, ? extends Entity>>();
	private static final Map<Class<? extends Entity>, ResourceLocation> CLASS_KEYS = new HashMap<Class<? extends Entity>, ResourceLocation>();

	static {
		// These names each give a bare mob of a shared class, not the game's own; only the undead
		// flag is kept.
		for (String name : new String[] { "zombie", "zombie_villager", "husk", "zombie_pigman", "skeleton", "stray", "wither_skeleton" }) {
			FACTORIES.put(new ResourceLocation(name), world -> new Mob(world, true));
		}
		for (String name : new String[] { "witch", "spider", "cave_spider", "creeper", "blaze" }) {
			FACTORIES.put(new ResourceLocation(name), world -> new Mob(world, false));
		}
		for (String name : new String[] { "pig", "polar_bear" }) {
			FACTORIES.put(new ResourceLocation(name), Animal::new);
		}
		for (String name : new String[] { "bat", "squid", "ghast" }) {
			FACTORIES.put(new ResourceLocation(name), Living::new);
		}
		register(new ResourceLocation("chicken"), EntityChicken.class);
		register(new ResourceLocation("cow"), EntityCow.class);
		register(new ResourceLocation("mooshroom"), EntityMooshroom.class);
		register(new ResourceLocation("sheep"), EntitySheep.class);
	}

	// Called by Forge's EntityRegistry: entities of that class are made through their (World) constructor.
	public static void register(ResourceLocation name, final Class<? extends Entity> cls) {
		CLASS_KEYS.put(cls, name);
		FACTORIES.put(name, world -> {
			try {
				return cls.getConstructor(World.class).newInstance(world);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot make entity " + cls.getName(), e);
			}
		});
	}

	@Nullable
	public static Entity func_188429_b(ResourceLocation name, World world) {
		Function<World, ? extends Entity> factory = FACTORIES.get(name);
		if (factory == null) {
			return null;
		}
		Entity entity = factory.apply(world);
		entity.entityKey = name;
		return entity;
	}

	@Nullable
	public static ResourceLocation getKey(Entity entity) {
		// The name an entity was made under wins, since one shared class serves many names; the
		// game looks up by class alone.
		return entity.entityKey != null ? entity.entityKey : CLASS_KEYS.get(entity.getClass());
	}

	private static class Mob extends EntityMob {
		private final boolean undead;

		Mob(World world, boolean undead) {
			super(world);
			this.undead = undead;
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return this.undead ? EnumCreatureAttribute.UNDEAD : EnumCreatureAttribute.UNDEFINED;
		}
	}

	private static class Animal extends EntityAnimal {
		Animal(World world) {
			super(world);
		}
	}

	private static class Living extends EntityLiving {
		Living(World world) {
			super(world);
		}
	}
}
