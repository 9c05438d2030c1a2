/*
 * Starts the mod through DTTestHost and checks that loading leaves its content where the game's
 * lookups find it: the block and item registries under "dungeontactics:" names, the tile entity
 * registry, the dispenser behaviour table and the config file written to disk.
 */
package norlefen.dungeontactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraft.block.BlockDispenser;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import norlefen.dungeontactics.blocks.tileentities.DTTrapTile;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseKnife;

public class DTMainTest {

	@Test
	public void loadingRegistersWhereTheGameLooks() throws Exception {
		// DTTestHost.start runs preInit and init at most once per run, so this test sees the same
		// loaded state as every other test class that calls it.
		DTTestHost.start();
		assertEquals(DTBlocks.TRAP_FOUL, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dungeontactics:trap_foul")));
		// The trap's item is looked up from its block, so this checks that the block's item was
		// registered under the same name as the block.
		assertEquals(Item.func_150898_a(DTBlocks.TRAP_FOUL), ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeontactics:trap_foul")));
		assertEquals(DTItems.WRENCH, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeontactics:wrench")));
		assertTrue(TileEntity.REGISTRY.containsValue(DTTrapTile.class));
		assertTrue(BlockDispenser.field_149943_a.func_82594_a(DTItems.KNIFE) instanceof DTDispenseKnife);
		String config = new String(Files.readAllBytes(new File(DTTestHost.CONFIG_DIR, "dungeontactics.cfg").toPath()), StandardCharsets.UTF_8);
		// The config is read back as UTF-8 from DTTestHost.CONFIG_DIR, so loading must have
		// written the file there with this key set to true.
		assertTrue(config.contains("\"7.1-Ore Clusters\"=true"));
	}
}
