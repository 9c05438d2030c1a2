// Stand-in for the game's EntitySheep: a sheep that shears into 1 to 3 wool while it has its fleece.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

/**
 * Shears into undyed wool with no sound; the game's sheep gives wool in its fleece colour and
 * plays a shear sound.
 */
public class EntitySheep extends EntityAnimal implements IShearable {
	private boolean sheared;

	public EntitySheep(World world) {
		super(world);
		this.setSize(0.9F, 1.3F);
	}

	public boolean getSheared() {
		return this.sheared;
	}

	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
		return !this.sheared && !this.func_70631_g_();
	}

	@Override
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
		this.sheared = true;
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (int i = 1 + this.field_70146_Z.nextInt(3); i > 0; i--) {
			drops.add(new ItemStack(Item.func_150898_a(Blocks.field_150325_L)));
		}
		return drops;
	}
}
