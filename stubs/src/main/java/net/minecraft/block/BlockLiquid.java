// Stand-in for the game's BlockLiquid: water or lava, flowing or still; LEVEL 0 is a source.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockLiquid extends Block {
	public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

	public BlockLiquid(Material material) {
		super(material);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176367_b);
	}
}
