// Stand-in for the game's EntityCow: a cow, milked with a bucket.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
	public EntityCow(World world) {
		super(world);
		this.setSize(0.9F, 1.4F);
	}
}
