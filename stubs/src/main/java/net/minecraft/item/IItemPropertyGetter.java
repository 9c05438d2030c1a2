// Stand-in for the game's IItemPropertyGetter: a value the item model reads off a stack.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
	float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity);
}
