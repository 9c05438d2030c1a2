// Stand-in for the game's EntityChicken: a chicken.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
	public EntityChicken(World world) {
		super(world);
		this.setSize(0.4F, 0.7F);
	}
}
