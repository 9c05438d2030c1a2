// Stand-in for the game's EntityLiving: a mob that can be spawned and equipped.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}

	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingData) {
		return livingData;
	}

	protected void func_180481_a(DifficultyInstance difficulty) {
	}
}
