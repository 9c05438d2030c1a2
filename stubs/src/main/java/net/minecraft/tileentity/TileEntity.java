// Stand-in for the game's TileEntity: data kept at one block position, saved to NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
	public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends TileEntity>>();

	protected World world;
	protected BlockPos field_174879_c = BlockPos.ORIGIN;

	public static void register(String id, Class<? extends TileEntity> cls) {
		REGISTRY.put(new ResourceLocation(id), cls);
	}

	public World func_145831_w() {
		return this.world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public BlockPos func_174877_v() {
		return this.field_174879_c;
	}

	public void setPos(BlockPos pos) {
		this.field_174879_c = pos;
	}

	/** Writes "id" (the key it is registered under, if any) and its position. */
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		// The game throws for a class with no registered key, but here such a tile entity is
		// written with no "id" at all.
		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
			if (entry.getValue() == this.getClass()) {
				tag.func_74778_a("id", entry.getKey().toString());
			}
		}
		tag.setInteger("x", this.field_174879_c.func_177958_n());
		tag.setInteger("y", this.field_174879_c.func_177956_o());
		tag.setInteger("z", this.field_174879_c.func_177952_p());
		return tag;
	}

	public void func_145839_a(NBTTagCompound tag) {
		this.field_174879_c = new BlockPos(tag.getInteger("x"), tag.getInteger("y"), tag.getInteger("z"));
	}
}
