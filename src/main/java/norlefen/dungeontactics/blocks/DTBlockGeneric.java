/*
 * Gives every mod block the same setup. Each constructor passes the material, and in one case a
 * map colour, to Block, and then runs setup.
 */
package norlefen.dungeontactics.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

import norlefen.dungeontactics.handlers.DTCreativeTab;

/**
 * Base of the mod's blocks: registry name ("dungeontactics", name), unlocalized name from it, the
 * mod's tab, hardness and resistance.
 */
public class DTBlockGeneric extends Block {

	public DTBlockGeneric(String name, Material material, float hardness, float resistance) {
		super(material);
		this.setup(name, hardness, resistance);
	}

	/**
	 * Chains to the four-argument constructor, so setup has already run before the harvest level
	 * is set.
	 */
	public DTBlockGeneric(String name, Material material, float hardness, float resistance, String toolClass, int harvestLevel) {
		this(name, material, hardness, resistance);
		this.setHarvestLevel(toolClass, harvestLevel);
	}

	public DTBlockGeneric(String name, Material material, float hardness, float resistance, MapColor mapColor) {
		super(material, mapColor);
		this.setup(name, hardness, resistance);
	}

	private void setup(String name, float hardness, float resistance) {
		// Must come first, since the next line reads the registry name back. The literal has to
		// match DTMain.MODID.
		this.setRegistryName("dungeontactics", name);
		this.func_149663_c(this.getRegistryName().toString());
		this.func_149647_a(DTCreativeTab.DT_BLOCKS_TAB);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
	}
}
