// Stand-in for the game's EntityLightningBolt: a bolt at a place; it strikes nothing here.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	public final boolean effectOnly;

	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		this.setPosition(x, y, z);
		this.effectOnly = effectOnly;
	}
}
