/*
 * Acts as the Forge entry point and runs in two stages. preInit creates the config, builds and
 * registers the blocks and then the items, and registers three tile entity classes and eight
 * entities numbered from 0. init then maps five mod items and eleven automated items to dispenser
 * behaviours, and saves the config last. The order matters throughout, because each stage reads
 * static fields that the step before it fills: DTItems fields stay null until preInit has run.
 */
package norlefen.dungeontactics;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import norlefen.dungeontactics.blocks.tileentities.DTFlamerTile;
import norlefen.dungeontactics.blocks.tileentities.DTLanternTile;
import norlefen.dungeontactics.blocks.tileentities.DTTrapTile;
import norlefen.dungeontactics.entities.DTEntityCucco;
import norlefen.dungeontactics.entities.DTEntityTowerGuardian;
import norlefen.dungeontactics.entities.projectiles.DTEntityBullet;
import norlefen.dungeontactics.entities.projectiles.DTEntityCryoBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityFragBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityPortBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityPyroBomb;
import norlefen.dungeontactics.entities.temp.DTTempKnifeEntity;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTConfigHandler;
import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseAutomation;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseBomb;
import norlefen.dungeontactics.handlers.dispenserbehavior.DTDispenseKnife;

/**
 * The class Forge loads. DTDispenseMilking stays unregistered: DTDispenseAutomation serves the
 * same items.
 */
@Mod(modid = DTMain.MODID)
public class DTMain {

	/**
	 * Used as the namespace for the tile entity and entity keys below. DTBlockGeneric, DTItems and
	 * DTCreativeTab write the same text as a literal, so changing it here alone would split the
	 * mod across two namespaces.
	 */
	public static final String MODID = "dungeontactics";

	/**
	 * The config first (DTOreGeneric and DTFlamerTile read it when they load), then the blocks
	 * before the items (DTWrench reads DTBlocks when it loads).
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Only creates the Configuration here; nothing is written back until the save at the end
		// of init.
		DTConfigHandler.init(event.getSuggestedConfigurationFile());
		DTBlocks.init();
		DTItems.init();

		// Each key lands in this mod's namespace, for example dungeontactics:flamer_tile.
		GameRegistry.registerTileEntity(DTLanternTile.class, new ResourceLocation(MODID, "lantern_tile"));
		GameRegistry.registerTileEntity(DTFlamerTile.class, new ResourceLocation(MODID, "flamer_tile"));
		GameRegistry.registerTileEntity(DTTrapTile.class, new ResourceLocation(MODID, "trap_tile"));

		// Each registration takes the current id and then increments it, so ids run 0 to 7 in call
		// order. Inserting or moving a line shifts every id after it.
		int id = 0;
		// The last three arguments are tracking range, update frequency and velocity updates. The
		// two mobs use 80 and 3; the projectiles below use 64 and 10.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "tower_guardian"), DTEntityTowerGuardian.class, "tower_guardian", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "cucco"), DTEntityCucco.class, "cucco", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "frag_bomb"), DTEntityFragBomb.class, "frag_bomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "pyro_bomb"), DTEntityPyroBomb.class, "pyro_bomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "port_bomb"), DTEntityPortBomb.class, "port_bomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "cryo_bomb"), DTEntityCryoBomb.class, "cryo_bomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "bullet"), DTEntityBullet.class, "bullet", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "knife"), DTTempKnifeEntity.class, "knife", id++, this, 64, 10, true);
	}

	/**
	 * Dispenser behaviours, then the config is saved with every key read so far.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// DTItems.init has already run in preInit, so these item fields are set. Frag passes four
		// false flags; pyro, port and cryo each set exactly one of the second, third and fourth
		// flags.
		BlockDispenser.field_149943_a.func_82595_a(DTItems.BOMB_FRAG, new DTDispenseBomb(false, false, false, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.BOMB_PYRO, new DTDispenseBomb(false, true, false, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.BOMB_PORT, new DTDispenseBomb(false, false, true, false));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.BOMB_CRYO, new DTDispenseBomb(false, false, false, true));
		BlockDispenser.field_149943_a.func_82595_a(DTItems.KNIFE, new DTDispenseKnife());

		// One instance is shared by all eleven items in the array below.
		IBehaviorDispenseItem automation = new DTDispenseAutomation();
		Item[] automated = { DTItems.FIRESTARTER, Items.field_151133_ar, Items.field_151131_as, Items.field_151129_at,
				Items.field_151054_z, Items.field_151097_aZ, Items.field_151038_n, Items.field_151051_r,
				Items.field_151037_a, Items.field_151011_C, Items.field_151047_v };
		for (Item item : automated) {
			BlockDispenser.field_149943_a.func_82595_a(item, automation);
		}

		DTConfigHandler.configuration.save();
	}
}
