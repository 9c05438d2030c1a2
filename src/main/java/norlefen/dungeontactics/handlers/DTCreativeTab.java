/*
 * Provides one tab that serves both blocks and items. Its icon method runs only on the client and
 * reads DTBlocks.LANTERN, so it needs DTBlocks.init to have run first.
 */
package norlefen.dungeontactics.handlers;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's creative tab; its icon is the lantern.
 */
public class DTCreativeTab {

	public static final CreativeTabs DT_BLOCKS_TAB = new CreativeTabs("dungeontactics") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DTBlocks.LANTERN);
		}
	};
}
