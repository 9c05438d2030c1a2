// Stand-in for the game's EntityItem: a dropped stack, gone when its item's lifespan runs out.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;
	public int lifespan;
	private int age;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.setSize(0.25F, 0.25F);
		this.setPosition(x, y, z);
		this.stack = stack;
		this.lifespan = stack.func_190926_b() ? 6000 : stack.func_77973_b().getEntityLifespan(stack, world);
	}

	public ItemStack getItem() {
		return this.stack;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (++this.age >= this.lifespan) {
			this.func_70106_y();
		}
	}
}
