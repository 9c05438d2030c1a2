/*
 * Holds every mod block as a public static field that stays null until init runs. Each assignment
 * passes a new block through register. register adds the block to the block registry, adds an
 * ItemBlock under the same registry name to the item registry, and returns the block with its own
 * type.
 */
package norlefen.dungeontactics.handlers;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import norlefen.dungeontactics.blocks.DTBlockGeneric;
import norlefen.dungeontactics.blocks.DTCauldron;
import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.blocks.DTGuardianAlter;
import norlefen.dungeontactics.blocks.DTLantern;
import norlefen.dungeontactics.blocks.DTOreGeneric;
import norlefen.dungeontactics.blocks.DTPowderkeg;
import norlefen.dungeontactics.blocks.DTTrap;
import norlefen.dungeontactics.blocks.DTTrapClamp;

/**
 * The mod's blocks. init() makes each one and registers it and its ItemBlock; it runs after the
 * config is loaded (DTOreGeneric reads it) and before DTItems (DTWrench reads these fields).
 */
public class DTBlocks {

	/**
	 * Other classes read these fields directly; DTCreativeTab's icon reads LANTERN, so they must
	 * be filled before such reads.
	 */
	public static DTLantern LANTERN, LANTERN_MAGIC;
	public static DTOreGeneric ORE_SILVER, NETHER_GOLD, STONE_QUARTZ, END_DIAMOND, END_LAPIS;
	public static DTTrap TRAP_BOOM, TRAP_PISTON, TRAP_FIRE, TRAP_FOUL, TRAP_AILMENT, TRAP_PORT, TRAP_AMBUSH, TRAP_SPECTRAL;
	public static DTTrapClamp TRAP_CLAMP;
	public static DTGuardianAlter GUARDIAN_ALTER;
	public static DTFlamerBlock FLAMER_BLOCK;
	public static DTPowderkeg POWDERKEG;
	public static DTCauldron CAULDRON;
	// No class of their own: the wrench and the flamer only compare with them.
	public static DTBlockGeneric POWERED_FENCE, FAN_BLOCK;

	public static void init() {
		LANTERN = register(new DTLantern("lantern", Material.field_151573_f, 1.5F, 5.0F));
		LANTERN_MAGIC = register(new DTLantern("lantern_magic", Material.field_151573_f, 1.5F, 5.0F));

		// The last two arguments are tool class and harvest level. Silver, nether gold and end
		// diamond need level 2; quartz stone and end lapis need level 1.
		ORE_SILVER = register(new DTOreGeneric("ore_silver", 3.0F, 5.0F, "pickaxe", 2));
		NETHER_GOLD = register(new DTOreGeneric("nether_gold", 3.0F, 5.0F, "pickaxe", 2));
		STONE_QUARTZ = register(new DTOreGeneric("stone_quartz", 3.0F, 5.0F, "pickaxe", 1));
		END_DIAMOND = register(new DTOreGeneric("end_diamond", 3.0F, 5.0F, "pickaxe", 2));
		END_LAPIS = register(new DTOreGeneric("end_lapis", 3.0F, 5.0F, "pickaxe", 1));

		TRAP_BOOM = register(new DTTrap("trap_boom", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_PISTON = register(new DTTrap("trap_piston", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_FIRE = register(new DTTrap("trap_fire", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_FOUL = register(new DTTrap("trap_foul", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_AILMENT = register(new DTTrap("trap_ailment", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_PORT = register(new DTTrap("trap_port", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_AMBUSH = register(new DTTrap("trap_ambush", Material.field_151576_e, 2.0F, 10.0F));
		TRAP_SPECTRAL = register(new DTTrap("trap_spectral", Material.field_151576_e, 2.0F, 10.0F));
		// The only block in this list made with a map colour. It uses the same material as the
		// lanterns rather than the traps.
		TRAP_CLAMP = register(new DTTrapClamp("trap_clamp", Material.field_151573_f, 2.0F, 10.0F, MapColor.field_151668_h));

		// Hardness 50 and resistance 2000 with pickaxe level 3, the highest values in this list.
		GUARDIAN_ALTER = register(new DTGuardianAlter("guardian_alter", Material.field_151576_e, 50.0F, 2000.0F, "pickaxe", 3));
		FLAMER_BLOCK = register(new DTFlamerBlock("flamer_block", Material.field_151573_f, 3.5F, 10.0F));
		// The fifth argument, 4.0, is the explosion power that DTPowderkeg keeps and returns from
		// getPower. Resistance here is 0.
		POWDERKEG = register(new DTPowderkeg("powderkeg", Material.field_151575_d, 0.5F, 0.0F, 4.0F));
		CAULDRON = register(new DTCauldron("cauldron", Material.field_151573_f, 2.0F, 10.0F));
		POWERED_FENCE = register(new DTBlockGeneric("powered_fence", Material.field_151573_f, 3.0F, 10.0F));
		FAN_BLOCK = register(new DTBlockGeneric("fan_block", Material.field_151573_f, 3.0F, 10.0F));
	}

	private static <T extends Block> T register(T block) {
		ForgeRegistries.BLOCKS.register(block);
		// The ItemBlock copies the block's registry name, so the block's constructor must already
		// have set it. Both registrations happen together, so no block is left without its item.
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}
}
