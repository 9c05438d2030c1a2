// Stand-in for the game's EntityCreature: a mob with a home it keeps near.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	private BlockPos homePosition;
	private float maximumHomeDistance = -1.0F;

	public EntityCreature(World world) {
		super(world);
	}

	public void func_175449_a(BlockPos pos, int distance) {
		this.homePosition = pos;
		this.maximumHomeDistance = distance;
	}

	public BlockPos getHomePosition() {
		return this.homePosition;
	}
}
