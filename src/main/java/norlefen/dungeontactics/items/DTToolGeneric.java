package norlefen.dungeontactics.items;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;

import norlefen.dungeontactics.handlers.DTCreativeTab;

/**
 * Base of the mod's tools: a game tool with registry and unlocalized names and the mod's tab.
 */
public class DTToolGeneric extends ItemTool {

	public DTToolGeneric(String name, Item.ToolMaterial material, float attackDamage, float attackSpeed, Set<Block> effectiveBlocks) {
		super(attackDamage, attackSpeed, material, effectiveBlocks);
		this.setRegistryName("dungeontactics", name);
		this.func_77655_b(this.getRegistryName().toString());
		this.func_77637_a(DTCreativeTab.DT_BLOCKS_TAB);
	}
}
