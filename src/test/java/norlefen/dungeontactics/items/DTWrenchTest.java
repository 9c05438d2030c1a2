/*
 * Tests the wrench against an in-memory World with one server player p and one stack s aimed at
 * pos. use() equips s in the main hand and runs the item's block-use method on a given face; st()
 * reads back the block; turn() returns the first facing-valued property after a use. JUnit builds
 * a new instance for each test, so damage on s builds up only within one test.
 */
package norlefen.dungeontactics.items;

import static net.minecraft.util.EnumFacing.*;
import static net.minecraft.util.EnumHand.*;
import static norlefen.dungeontactics.handlers.DTItems.WRENCH;
import static org.junit.Assert.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.blocks.DTTrap;
import norlefen.dungeontactics.handlers.DTBlocks;
import org.junit.BeforeClass;
import org.junit.Test;

public class DTWrenchTest {
	World w = new World();
	EntityPlayerMP p = new EntityPlayerMP(w, "p");
	ItemStack s = new ItemStack(WRENCH);
	BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	EnumActionResult use(EnumFacing f) {
		// Re-equips the same stack before every use, so its damage keeps building across calls.
		p.func_184611_a(MAIN_HAND, s);
		return WRENCH.func_180614_a(p, w, pos, MAIN_HAND, f, 0, 0, 0);
	}

	IBlockState st() {
		return w.func_180495_p(pos);
	}

	@Test
	public void rearmsAndHidesTraps() {
		w.func_175656_a(pos, DTBlocks.TRAP_BOOM.func_176223_P().func_177226_a(DTTrap.TRIGGERED, true));
		// A triggered trap is rearmed by a plain use, which costs one point of damage.
		assertEquals(EnumActionResult.SUCCESS, use(UP));
		assertFalse(st().func_177229_b(DTTrap.TRIGGERED));
		assertEquals(1, s.func_77952_i());
		// With sneaking and the creative flag set, the use hides the trap and the damage stays at
		// 1.
		p.setSneaking(true);
		p.field_71075_bZ.field_75098_d = true;
		assertEquals(EnumActionResult.SUCCESS, use(UP));
		assertTrue(st().func_177229_b(DTTrap.HIDDEN));
		assertEquals(1, s.func_77952_i());
		p.func_184611_a(OFF_HAND, s);
		// An off-hand use must FAIL and leave the trap hidden.
		assertEquals(EnumActionResult.FAIL, WRENCH.func_180614_a(p, w, pos, OFF_HAND, UP, 0, 0, 0));
		assertTrue(st().func_177229_b(DTTrap.HIDDEN));
	}

	EnumFacing turn(EnumFacing f) {
		use(f);
		// Returns the first EnumFacing value in the property map, or null if there is none; if a
		// block has several facings, the map's order decides which one is returned.
		for (Object v : st().func_177228_b().values())
			if (v instanceof EnumFacing) return (EnumFacing) v;
		return null;
	}

	@Test
	public void turnsBlocks() {
		w.func_175656_a(pos, Blocks.field_150460_al.func_176223_P());
		// Clicking the north face sets SOUTH, the south face sets NORTH and the up face sets EAST.
		// The first turn plays the block's own sound at volume 0.5.
		assertEquals(SOUTH, turn(NORTH));
		assertEquals(NORTH, turn(SOUTH));
		assertEquals(EAST, turn(UP));
		assertEquals(0.5F, w.sounds.get(0).volume, 0);
		assertEquals(Blocks.field_150460_al.getSoundType(st(), w, pos, p).func_185846_f(), w.sounds.get(0).sound);
		w.func_175656_a(pos, Blocks.field_150367_z.func_176223_P());
		// The second block type accepts UP as its facing, and the third takes EAST from a click on
		// its east face.
		assertEquals(UP, turn(UP));
		w.func_175656_a(pos, Blocks.field_150331_J.func_176223_P());
		assertEquals(EAST, turn(EAST));
		w.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		// A block without a facing gives PASS. Damage 5 comes from the five earlier turns at one
		// point each; the pass adds nothing.
		assertEquals(EnumActionResult.PASS, use(UP));
		assertEquals(5, s.func_77952_i());
	}

	@Test
	public void digsItsBlocksAndEnchants() {
		IBlockState trap = DTBlocks.TRAP_FIRE.func_176223_P(), stone = Blocks.field_150348_b.func_176223_P();
		// Dig speed is 20 on the trap and 0.5 on other blocks, and the trap passes the second
		// check while other blocks fail it. Enchantability is 10, and two enchantments are
		// accepted at the table while one is refused.
		assertEquals(20F, WRENCH.func_150893_a(s, trap), 0);
		assertEquals(0.5F, WRENCH.func_150893_a(s, stone), 0);
		assertTrue(WRENCH.func_150897_b(trap));
		assertFalse(WRENCH.func_150897_b(stone));
		assertEquals(10, WRENCH.func_77619_b());
		assertTrue(WRENCH.canApplyAtEnchantingTable(s, Enchantments.field_185305_q));
		assertTrue(WRENCH.canApplyAtEnchantingTable(s, Enchantments.field_77334_n));
		assertFalse(WRENCH.canApplyAtEnchantingTable(s, Enchantments.field_185308_t));
	}

	@Test
	public void turnsEntitiesToHead() {
		EntityCow c = new EntityCow(w);
		// A hit sets the cow's angle to the player's head angle of 90; an interaction then copies
		// 45 into both cow angles and plays exactly one sound.
		p.field_70759_as = 90;
		WRENCH.func_77644_a(s, c, p);
		assertEquals(90, c.field_70177_z, 0);
		p.field_70759_as = 45;
		assertTrue(WRENCH.func_111207_a(s, p, c, MAIN_HAND));
		assertEquals(45, c.field_70177_z, 0);
		assertEquals(45, c.field_70759_as, 0);
		assertEquals(1, w.sounds.size());
	}
}
