// Stand-in for the game's EntityAgeable: a creature with a growing age, a child while it is below 0.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	public int func_70874_b() {
		return this.growingAge;
	}

	public void setGrowingAge(int age) {
		this.growingAge = age;
	}

	@Override
	public boolean func_70631_g_() {
		return this.growingAge < 0;
	}
}
