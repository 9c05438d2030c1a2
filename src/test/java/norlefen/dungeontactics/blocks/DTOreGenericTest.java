/*
 * Mines each ore many times in a test World and checks what drops, with ore clusters on and then
 * off. mine() tallies every stack count and experience amount it sees and requires each value in
 * the allowed range to appear. With clusters off, silver and nether gold drop their own block
 * item.
 */
package norlefen.dungeontactics.blocks;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTItems;

public class DTOreGenericTest {
	static final BlockPos P = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	/** Mines the ore n times; checks the drop's item, meta and count range and the experience range. */
	static void mine(DTOreGeneric ore, Item item, int meta, int cMin, int cMax, int xMin, int xMax) {
		// One world is reused for all 200 mines; each drop is taken out at index 0 so the next
		// mine finds its own drop first, which assumes each mine spawns exactly one item entity.
		World w = new World();
		// Slots 0 to 9 record stack counts and 10 to 19 record experience plus 10, so values above
		// 9 would overflow the array. For END_LAPIS, slots 4 to 8 and 12 to 15 must all be set
		// over 200 runs, and no others.
		boolean[] seen = new boolean[20];
		for (int i = 0; i < 200; i++) {
			w.func_175656_a(P, ore.func_176223_P());
			ore.func_176226_b(w, P, ore.func_176223_P(), 0);
			int x = ore.getExpDrop(ore.func_176223_P(), w, P, 0);
			ItemStack s = ((EntityItem) w.loadedEntityList.remove(0)).getItem();
			assertEquals(item, s.func_77973_b());
			assertEquals(meta, s.func_77952_i());
			seen[s.func_190916_E()] = seen[10 + x] = true;
		}
		for (int i = 0; i < 20; i++)
			assertEquals(i >= cMin && i <= cMax || i >= 10 + xMin && i <= 10 + xMax, seen[i]);
	}

	@Test
	public void oresDropAsMined() {
		mine(DTBlocks.ORE_SILVER, DTItems.CLUSTER_SILVER, 0, 1, 1, 0, 0);
		mine(DTBlocks.NETHER_GOLD, DTItems.CLUSTER_GOLD, 0, 1, 1, 0, 0);
		mine(DTBlocks.STONE_QUARTZ, Items.field_151128_bU, 0, 1, 1, 2, 5);
		mine(DTBlocks.END_DIAMOND, Items.field_151045_i, 0, 1, 1, 3, 7);
		mine(DTBlocks.END_LAPIS, Items.field_151100_aR, 4, 4, 8, 2, 5);
	}

	@Test
	public void withoutClustersOresDropThemselves() {
		// The clusters flag is static and read by all ores, so it is restored in finally for the
		// tests that follow.
		DTOreGeneric.clusters = false;
		try {
			mine(DTBlocks.ORE_SILVER, Item.func_150898_a(DTBlocks.ORE_SILVER), 0, 1, 1, 0, 0);
			mine(DTBlocks.NETHER_GOLD, Item.func_150898_a(DTBlocks.NETHER_GOLD), 0, 1, 1, 0, 0);
		} finally {
			DTOreGeneric.clusters = true;
		}
	}
}
