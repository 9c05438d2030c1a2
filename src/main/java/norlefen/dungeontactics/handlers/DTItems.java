/*
 * Holds every mod item as a public static field that stays null until init runs. Plain game items
 * go through the two-argument register, which sets their names and tab before handing them on. The
 * mod's own item classes name themselves and go straight to the one-argument register, which only
 * adds them to the item registry.
 */
package norlefen.dungeontactics.handlers;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import norlefen.dungeontactics.items.DTKnife;
import norlefen.dungeontactics.items.DTWrench;
import norlefen.dungeontactics.items.master.DTMasterCestus;
import norlefen.dungeontactics.items.master.DTMasterCutlass;
import norlefen.dungeontactics.items.master.DTMasterHammer;
import norlefen.dungeontactics.items.unique.DTLithenScythe;
import norlefen.dungeontactics.items.unique.DTPirateHook;
import norlefen.dungeontactics.items.unique.DTTaser;
import norlefen.dungeontactics.items.unique.DTTerribleFeather;
import norlefen.dungeontactics.items.unique.DTWackerjab;
import norlefen.dungeontactics.items.unique.PegsBanHammer;

/**
 * The mod's items. init() makes and registers each one; it runs after DTBlocks.init(), whose
 * fields DTWrench reads when it loads.
 */
public class DTItems {

	/**
	 * DTMain.init reads FIRESTARTER, KNIFE and the four bombs to map dispenser behaviours, so it
	 * must run after this class's init.
	 */
	public static Item CLUSTER_SILVER, CLUSTER_GOLD;
	public static ItemArmor ENGINEERS_DUNGAREES;
	public static Item FIRESTARTER;
	public static DTWrench WRENCH;
	public static DTMasterCestus CESTUS_PUMMEL, CESTUS_ROAR;
	public static DTMasterCutlass CUTLASS_RIPOSTE, CUTLASS_PIERCE;
	public static DTMasterHammer HAMMER_LEAP, HAMMER_SMASH;
	public static DTLithenScythe LITHEN_SCYTHE;
	public static DTPirateHook PIRATE_HOOK;
	public static DTTaser TASER;
	public static DTTerribleFeather TERRIBLE_FEATHER;
	public static DTWackerjab WACKERJAB;
	public static PegsBanHammer PEGS_BAN_HAMMER;
	public static DTKnife KNIFE;
	public static Item BOMB_FRAG, BOMB_PYRO, BOMB_PORT, BOMB_CRYO;

	public static void init() {
		CLUSTER_SILVER = register(new Item(), "cluster_silver");
		CLUSTER_GOLD = register(new Item(), "cluster_gold");
		// The generic register returns the ItemArmor type, so the field needs no cast.
		ENGINEERS_DUNGAREES = register(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.LEGS), "engineers_dungarees");
		// The chained calls return Item, which is why this field is typed Item.
		FIRESTARTER = register(new Item().func_77625_d(1).func_77656_e(64), "firestarter");
		// DTWrench takes a float for its last argument; the other tool constructors below take a
		// double.
		WRENCH = register(new DTWrench("wrench", Item.ToolMaterial.IRON, 1.0F, -2.8F));

		CESTUS_PUMMEL = register(new DTMasterCestus("cestus_pummel", Item.ToolMaterial.DIAMOND, 1.0F, -1.5D));
		CESTUS_ROAR = register(new DTMasterCestus("cestus_roar", Item.ToolMaterial.DIAMOND, 1.0F, -1.5D));
		// The constructor compares this name with == against the same literal.
		CUTLASS_RIPOSTE = register(new DTMasterCutlass("master_cutlass_riposte", Item.ToolMaterial.DIAMOND, 2.0F, -2.2D));
		CUTLASS_PIERCE = register(new DTMasterCutlass("cutlass_pierce", Item.ToolMaterial.DIAMOND, 2.0F, -2.2D));
		HAMMER_LEAP = register(new DTMasterHammer("hammer_leap", Item.ToolMaterial.DIAMOND, 4.0F, -3.2D));
		HAMMER_SMASH = register(new DTMasterHammer("hammer_smash", Item.ToolMaterial.DIAMOND, 4.0F, -3.2D));

		LITHEN_SCYTHE = register(new DTLithenScythe("lithen_scythe", Item.ToolMaterial.IRON, 4.0F, -2.8D));
		PIRATE_HOOK = register(new DTPirateHook("pirate_hook", Item.ToolMaterial.IRON, 1.0F, -1.5D));
		TASER = register(new DTTaser("taser", Item.ToolMaterial.IRON, 0.0F, -1.5D));
		TERRIBLE_FEATHER = register(new DTTerribleFeather("terrible_feather", Item.ToolMaterial.WOOD, 0.0F, -2.0D));
		WACKERJAB = register(new DTWackerjab("wackerjab", Item.ToolMaterial.IRON, 1.0F, -2.0D));
		// Its 20.0 is far above the other tools' 0 to 4 in the same argument position.
		PEGS_BAN_HAMMER = register(new PegsBanHammer("pegs_ban_hammer", Item.ToolMaterial.DIAMOND, 20.0F, -3.0D));
		KNIFE = register(new DTKnife("knife", Item.ToolMaterial.IRON, 0.0F, -2.0D));

		// Plain items; what they do from a dispenser comes from the DTDispenseBomb each one is
		// mapped to in DTMain.init.
		BOMB_FRAG = register(new Item().func_77625_d(16), "bomb_frag");
		BOMB_PYRO = register(new Item().func_77625_d(16), "bomb_pyro");
		BOMB_PORT = register(new Item().func_77625_d(16), "bomb_port");
		BOMB_CRYO = register(new Item().func_77625_d(16), "bomb_cryo");
	}

	/**
	 * For a plain game item: names, the mod's tab, then registration.
	 */
	private static <T extends Item> T register(T item, String name) {
		// The literal must match DTMain.MODID. The next line reads this name back, so it has to be
		// set first.
		item.setRegistryName("dungeontactics", name);
		item.func_77655_b(item.getRegistryName().toString());
		// The same tab the blocks use.
		item.func_77637_a(DTCreativeTab.DT_BLOCKS_TAB);
		return register(item);
	}

	/**
	 * For the mod's own items, which name themselves.
	 */
	private static <T extends Item> T register(T item) {
		// Sets no name, so the item must already carry a registry name, either from the
		// two-argument overload or from its own constructor.
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
