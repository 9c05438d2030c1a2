// Stand-in for the game's Blocks: the vanilla blocks the mod, its tests and the example use, each with its ItemBlock where the game has one.
package net.minecraft.init;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBrewingStand;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockDropper;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockMagma;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockPackedIce;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;

/**
 * Builds each vanilla block directly, names it and makes a plain ItemBlock when the flag is set,
 * where the game reads these fields from its block registry after bootstrap and gives several
 * blocks, such as wool, logs, leaves and pistons, item classes of their own.
 */
public class Blocks {
	public static final Block field_150350_a = block("air", new Block(Material.field_151579_a), false);
	public static final Block field_150348_b = block("stone", new Block(Material.field_151576_e), true);
	public static final Block field_150347_e = block("cobblestone", new Block(Material.field_151576_e), true);
	public static final Block field_150343_Z = block("obsidian", new Block(Material.field_151576_e), true);
	public static final Block field_150344_f = block("planks", new Block(Material.field_151575_d), true);
	/**
	 * The game's log is a BlockOldLog, since BlockLog is abstract there, so a plain BlockLog
	 * stands for it here.
	 */
	public static final Block field_150364_r = block("log", new BlockLog(), true);
	public static final Block field_150354_m = block("sand", new Block(Material.field_151595_p), true);
	public static final Block field_150359_w = block("glass", new Block(Material.field_151592_s), true);
	public static final Block field_150434_aF = block("cactus", new Block(Material.field_151570_A), true);
	public static final Block field_150325_L = block("wool", new Block(Material.field_151580_n), true);
	public static final Block field_150337_Q = block("red_mushroom", new Block(Material.field_151585_k), true);
	public static final Block field_150366_p = block("iron_ore", new BlockOre(), true);
	public static final Block field_150352_o = block("gold_ore", new BlockOre(), true);
	public static final Block field_150451_bX = block("redstone_block", new Block(Material.field_151573_f), true);
	public static final Block field_150424_aL = block("netherrack", new BlockNetherrack(), true);
	public static final Block field_150403_cj = block("packed_ice", new BlockPackedIce(), true);
	public static final Block field_150432_aD = block("ice", new BlockIce(), true);
	public static final Block field_189877_df = block("magma", new BlockMagma(), true);
	public static final Block field_150335_W = block("tnt", new BlockTNT(), true);
	public static final Block field_150480_ab = block("fire", new Block(Material.field_151581_o), false).func_149715_a(1.0F);
	public static final Block field_150358_i = block("flowing_water", new BlockLiquid(Material.field_151586_h), false);
	public static final Block field_150355_j = block("water", new BlockLiquid(Material.field_151586_h), false);
	public static final Block field_150356_k = block("flowing_lava", new BlockLiquid(Material.field_151587_i), false).func_149715_a(1.0F);
	public static final Block field_150353_l = block("lava", new BlockLiquid(Material.field_151587_i), false).func_149715_a(1.0F);
	public static final Block field_150383_bp = block("cauldron", new BlockCauldron(), false);
	public static final Block field_150382_bo = block("brewing_stand", new BlockBrewingStand(), false);
	public static final Block field_150417_aV = block("stonebrick", new Block(Material.field_151576_e), true);
	public static final Block field_150426_aN = block("glowstone", new Block(Material.field_151592_s), true).func_149715_a(1.0F);
	public static final Block field_150465_bP = block("skull", new Block(Material.field_151594_q), false);
	public static final Block field_150362_t = block("leaves", new Block(Material.field_151584_j), true);
	public static final Block field_150361_u = block("leaves2", new Block(Material.field_151584_j), true);
	/**
	 * These slabs are plain Blocks with plain ItemBlocks here; in the game they are half-slab
	 * blocks whose items are ItemSlab, which joins two slabs into a double slab.
	 */
	public static final Block field_150376_bx = block("wooden_slab", new Block(Material.field_151575_d), true);
	public static final Block field_150333_U = block("stone_slab", new Block(Material.field_151576_e), true);
	public static final Block field_180389_cP = block("stone_slab2", new Block(Material.field_151576_e), true);
	public static final Block field_150411_aY = block("iron_bars", new Block(Material.field_151573_f), true);
	public static final Block field_150488_af = block("redstone_wire", new Block(Material.field_151594_q), false);
	public static final Block field_150429_aA = block("redstone_torch", new Block(Material.field_151594_q), true).func_149715_a(0.5F);
	public static final Block field_150437_az = block("unlit_redstone_torch", new Block(Material.field_151594_q), false);
	public static final Block field_150473_bD = block("tripwire", new Block(Material.field_151594_q), false);
	public static final Block field_150479_bC = block("tripwire_hook", new Block(Material.field_151594_q), true);
	public static final Block field_150462_ai = block("crafting_table", new Block(Material.field_151575_d), true);
	public static final Block field_150460_al = block("furnace", new BlockFurnace(false), true);
	public static final Block field_150470_am = block("lit_furnace", new BlockFurnace(true), false);
	public static final Block field_150421_aI = block("jukebox", new Block(Material.field_151575_d), true);
	public static final Block field_150323_B = block("noteblock", new Block(Material.field_151575_d), true);
	public static final BlockDispenser field_150367_z = block("dispenser", new BlockDispenser(), true);
	public static final BlockDispenser field_150409_cd = block("dropper", new BlockDropper(), true);
	public static final Block field_150331_J = block("piston", new BlockPistonBase(), true);
	public static final Block field_150320_F = block("sticky_piston", new BlockPistonBase(), true);
	public static final Block field_190976_dk = block("observer", new BlockDirectional(Material.field_151576_e) {
	}, true);
	/**
	 * A plain Block with only a facing property, which leaves out up; the game's hopper is a
	 * BlockHopper that also carries an enabled property.
	 */
	public static final Block field_150438_bZ = block("hopper", new Block(Material.field_151573_f) {
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, PropertyDirection.create("facing",
					Arrays.asList(EnumFacing.DOWN, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST)));
		}
	}, true);
	public static final Block field_150442_at = block("lever", new Block(Material.field_151594_q), true);
	public static final Block field_150471_bO = block("wooden_button", new Block(Material.field_151594_q), true);
	public static final Block field_150430_aB = block("stone_button", new Block(Material.field_151594_q), true);
	public static final Block field_150452_aw = block("wooden_pressure_plate", new Block(Material.field_151575_d), true);
	public static final Block field_150456_au = block("stone_pressure_plate", new Block(Material.field_151576_e), true);
	public static final Block field_150445_bS = block("light_weighted_pressure_plate", new Block(Material.field_151573_f), true);
	public static final Block field_150443_bT = block("heavy_weighted_pressure_plate", new Block(Material.field_151573_f), true);
	public static final Block field_150379_bu = block("redstone_lamp", new Block(Material.field_151591_t), true);
	public static final Block field_150374_bv = block("lit_redstone_lamp", new Block(Material.field_151591_t), false).func_149715_a(1.0F);
	public static final Block field_150453_bW = block("daylight_detector", new Block(Material.field_151575_d), true);
	public static final Block field_180402_cm = block("daylight_detector_inverted", new Block(Material.field_151575_d), false);
	public static final Block field_150448_aq = block("rail", new Block(Material.field_151594_q), true);
	public static final Block field_150319_E = block("detector_rail", new Block(Material.field_151594_q), true);
	public static final Block field_150318_D = block("golden_rail", new Block(Material.field_151594_q), true);
	public static final Block field_150408_cc = block("activator_rail", new Block(Material.field_151594_q), true);

	/** Names the block and, when it has an item form, makes its ItemBlock. */
	private static <T extends Block> T block(String name, T block, boolean hasItem) {
		block.setRegistryName(name);
		if (hasItem) {
			new ItemBlock(block);
		}
		return block;
	}
}
