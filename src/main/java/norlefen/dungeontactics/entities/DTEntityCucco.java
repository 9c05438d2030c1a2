package norlefen.dungeontactics.entities;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A chicken summoned for a player; it removes itself when its lifespan, in ticks, runs out.
 */
public class DTEntityCucco extends EntityChicken {

	private EntityPlayer owner;
	private int lifespan;

	public DTEntityCucco(World world) {
		super(world);
	}

	public DTEntityCucco(World world, EntityPlayer owner, int lifespan) {
		this(world);
		this.owner = owner;
		this.lifespan = lifespan;
	}

	public EntityPlayer getOwner() {
		return this.owner;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (--this.lifespan <= 0) {
			this.func_70106_y();
		}
	}
}
