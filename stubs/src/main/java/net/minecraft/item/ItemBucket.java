// Stand-in for the game's ItemBucket: a bucket holding a block (AIR when empty) that it can pour out.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBucket extends Item {
	private final Block containedBlock;

	public ItemBucket(Block containedBlock) {
		this.containedBlock = containedBlock;
		this.field_77777_bU = 1;
	}

	// Pours the held block into an air space; says whether it did.
	public boolean func_180616_a(@Nullable EntityPlayer player, World world, BlockPos pos) {
		if (this.containedBlock == Blocks.field_150350_a || !world.func_175623_d(pos)) {
			return false;
		}
		world.func_175656_a(pos, this.containedBlock.func_176223_P());
		return true;
	}
}
