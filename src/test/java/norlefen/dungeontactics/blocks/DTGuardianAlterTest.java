/*
 * Checks the guardian altar as a test World ticks it: with the first top block on a non-peaceful
 * world it builds a lit room high above, spawns a guardian homed on the altar and moves a nearby
 * player into the room, while peaceful difficulty or another top block leaves the world as it was.
 * altar() builds and ticks the world and at() reads one cell. The room and the guardian only
 * appear once enough ticks have passed.
 */
package norlefen.dungeontactics.blocks;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.entities.DTEntityTowerGuardian;
import norlefen.dungeontactics.handlers.DTBlocks;

public class DTGuardianAlterTest {
	static final BlockPos P = new BlockPos(100, 64, 50);

	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	/**
	 * Puts the altar at P and the given block directly above it, then runs the given number of
	 * ticks, so callers can check the state just before the next tick.
	 */
	static World altar(EnumDifficulty d, Block top, int ticks) {
		World w = new World();
		w.setDifficulty(d);
		w.func_175656_a(P, DTBlocks.GUARDIAN_ALTER.func_176223_P());
		w.func_175656_a(P.func_177984_a(), top.func_176223_P());
		for (int i = 0; i < ticks; i++) w.tick();
		return w;
	}

	static Block at(World w, int x, int y, int z) {
		return w.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	public void skullBuildsRoomSpawnsGuardianPullsPlayers() {
		// After nine ticks the room cell is still air; one more tick builds everything, so the
		// work falls on the tenth tick.
		World w = altar(EnumDifficulty.NORMAL, Blocks.field_150465_bP, 9);
		EntityPlayer near = new EntityPlayerMP(w, "a"), far = new EntityPlayerMP(w, "b");
		near.setPosition(103.5, 65, 53.5);
		far.setPosition(105.5, 64, 50.5);
		w.func_72838_d(near);
		w.func_72838_d(far);
		assertEquals(Blocks.field_150350_a, at(w, 91, 246, 41));
		w.tick();
		Block brick = Blocks.field_150417_aV, glow = Blocks.field_150426_aN;
		// Cells are offsets from P = (100, 64, 50): (91, 246, 41) is P plus (-9, 182, -9) and
		// (109, 254, 59) is P plus (9, 190, 9), so the brick shell spans 19 by 9 by 19 cells, and
		// the four lights sit 6 off P in both x and z on the bottom row.
		for (int[] c : new int[][] { { 91, 246, 41 }, { 109, 254, 59 }, { 91, 250, 59 }, { 109, 253, 50 }, { 100, 254, 50 } })
			assertEquals(brick, at(w, c[0], c[1], c[2]));
		assertEquals(glow, at(w, 94, 246, 44));
		assertEquals(glow, at(w, 106, 246, 56));
		assertEquals(glow, at(w, 94, 246, 56));
		assertEquals(glow, at(w, 106, 246, 44));
		// The room's inside is hollow, and the block that sat on the altar is gone.
		assertEquals(Blocks.field_150350_a, at(w, 100, 248, 50));
		assertEquals(Blocks.field_150350_a, at(w, 100, 65, 50));
		DTEntityTowerGuardian g = null;
		for (Entity e : w.loadedEntityList)
			if (e instanceof DTEntityTowerGuardian) g = (DTEntityTowerGuardian) e;
		// The guardian stands at P's x plus 0.5, y 248 (two above the bottom row) and P's z plus
		// 2.5.
		assertArrayEquals(new double[] { 100.5, 248, 52.5 }, new double[] { g.field_70165_t, g.field_70163_u, g.field_70161_v }, 1e-6);
		assertEquals(Items.field_151040_l, g.func_184614_ca().func_77973_b());
		assertEquals(P, g.getHomePosition());
		// The near player, 3 off P in both x and z, is moved to (100.5, 248, 48.5); the far one, 5
		// off in x, keeps its x of 105.5.
		assertArrayEquals(new double[] { 100.5, 248, 48.5 }, new double[] { near.field_70165_t, near.field_70163_u, near.field_70161_v }, 1e-6);
		assertEquals(105.5, far.field_70165_t, 0);
		assertEquals(SoundEvents.field_187534_aX, w.sounds.get(0).sound);
	}

	@Test
	public void peacefulOrNoSkullDoesNothing() {
		// Twenty ticks is past the tenth tick that builds the room, so nothing happening here
		// comes from the difficulty or the top block and not from too few ticks.
		World w = altar(EnumDifficulty.PEACEFUL, Blocks.field_150465_bP, 20);
		assertEquals(Blocks.field_150465_bP, at(w, 100, 65, 50));
		assertEquals(Blocks.field_150350_a, at(w, 91, 246, 41));
		assertTrue(w.loadedEntityList.isEmpty());
		w = altar(EnumDifficulty.NORMAL, Blocks.field_150348_b, 20);
		assertEquals(Blocks.field_150350_a, at(w, 91, 246, 41));
		assertTrue(w.loadedEntityList.isEmpty());
	}
}
