// Stand-in for the game's RayTraceResult: what a thrown entity's path met, a block or an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
	public RayTraceResult.Type field_72313_a;
	public Entity field_72308_g;
	private BlockPos blockPos;

	public RayTraceResult(BlockPos pos) {
		this.field_72313_a = RayTraceResult.Type.BLOCK;
		this.blockPos = pos;
	}

	public RayTraceResult(Entity entity) {
		this.field_72313_a = RayTraceResult.Type.ENTITY;
		this.field_72308_g = entity;
	}

	public BlockPos func_178782_a() {
		return this.blockPos;
	}

	public static enum Type {
		MISS, BLOCK, ENTITY;
	}
}
