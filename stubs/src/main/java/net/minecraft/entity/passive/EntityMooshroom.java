// Stand-in for the game's EntityMooshroom: a cow that shears into red mushrooms and a plain cow.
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

public class EntityMooshroom extends EntityCow implements IShearable {
	public EntityMooshroom(World world) {
		super(world);
	}

	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
		return this.func_70874_b() >= 0;
	}

	// The mooshroom leaves and a cow takes its place; five red mushrooms come off.
	@Override
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
		this.func_70106_y();
		EntityCow cow = new EntityCow(this.field_70170_p);
		cow.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
		cow.func_70606_j(this.func_110143_aJ());
		this.field_70170_p.func_72838_d(cow);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (int i = 0; i < 5; i++) {
			drops.add(new ItemStack(Item.func_150898_a(Blocks.field_150337_Q)));
		}
		return drops;
	}
}
