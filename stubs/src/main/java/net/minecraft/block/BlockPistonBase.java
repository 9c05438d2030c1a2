// Stand-in for the game's BlockPistonBase: a piston facing any way; it will not turn while extended.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's, the constructor takes no sticky flag; turning is refused while extended, as
 * in Forge.
 */
public class BlockPistonBase extends BlockDirectional {
	public static final PropertyBool EXTENDED = PropertyBool.func_177716_a("extended");

	public BlockPistonBase() {
		super(Material.field_151576_e);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176387_N, EXTENDED);
	}

	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
		return !world.func_180495_p(pos).func_177229_b(EXTENDED).booleanValue() && super.rotateBlock(world, pos, axis);
	}
}
