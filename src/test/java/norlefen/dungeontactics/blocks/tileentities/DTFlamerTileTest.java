/*
 * Checks the flamer block and its tile in a seeded test World. flamer() builds one facing south
 * with given blocks ahead, power() puts a block above it, and after() runs ticks until the first
 * cell ahead changes. The tests cover how far its hits reach on entities, which blocks convert,
 * smelt, light up or explode, what blocks its reach, and the behaviour switch. The powered flag
 * survives a save.
 */
package norlefen.dungeontactics.blocks.tileentities;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.handlers.DTBlocks;

public class DTFlamerTileTest {
	static final BlockPos P = new BlockPos(0, 64, 0);
	/**
	 * Each flamer() call, and the direct setup in one test, replaces this world; power(), cow()
	 * and after() act on whichever world is current.
	 */
	World w;

	@BeforeClass
	public static void load() {
		DTTestHost.start();
	}

	// A flamer at P facing south, the blocks given at 1, 2, ... ahead (null: air), unpowered.
	World flamer(Block... ahead) {
		w = new World();
		// The fixed seed makes the random conversions and smelting repeat from run to run.
		w.field_73012_v.setSeed(7);
		w.func_175656_a(P, DTBlocks.FLAMER_BLOCK.func_176223_P().func_177226_a(DTFlamerBlock.FACING, EnumFacing.SOUTH));
		for (int i = 0; i < ahead.length; i++)
			if (ahead[i] != null) w.func_175656_a(P.func_177970_e(i + 1), ahead[i].func_176223_P());
		return w;
	}

	void power() {
		// Calling this before the flamer is placed, as one test does, means the flamer already has
		// power when it is placed.
		w.func_175656_a(P.func_177984_a(), Blocks.field_150451_bX.func_176223_P());
	}

	EntityCow cow(int z) {
		EntityCow cow = new EntityCow(w);
		cow.setPosition(0, 64, z);
		w.func_72838_d(cow);
		return cow;
	}

	// Ticks until the cell 1 ahead holds another block than the given one, at most 5000 ticks.
	Block after(Block... ahead) {
		flamer(ahead);
		power();
		// This stops as soon as the cell changes; a block still unchanged after 5000 ticks is
		// returned as is, as field_150434_aF shows.
		for (int i = 0; i < 5000 && w.func_180495_p(P.func_177970_e(1)).func_177230_c() == ahead[0]; i++)
			w.tick();
		return w.func_180495_p(P.func_177970_e(1)).func_177230_c();
	}

	@Test
	public void poweredFlamerConvertsAheadAndHurts() {
		flamer(null, null, Blocks.field_150424_aL);
		EntityCow cow = cow(2);
		w.tick();
		// An unpowered tick does no harm; the first powered tick takes the cow two ahead from 20
		// to 14.5.
		assertEquals(20F, cow.func_110143_aJ(), 0);
		power();
		w.tick();
		assertEquals(14.5F, cow.func_110143_aJ(), 1e-4);
		for (int i = 0; i < 5000 && w.func_180495_p(P.func_177970_e(3)).func_177230_c() == Blocks.field_150424_aL; i++)
			w.tick();
		assertEquals(Blocks.field_189877_df, w.func_180495_p(P.func_177970_e(3)).func_177230_c());
		// The powered flag comes back through a save and load into a new tile.
		NBTTagCompound tag = w.func_175625_s(P).func_189515_b(new NBTTagCompound());
		DTFlamerTile loaded = new DTFlamerTile();
		loaded.func_145839_a(tag);
		assertTrue(loaded.getPowered());
	}

	@Test
	public void placedBesidePowerBurnsAtOnceAndSparesWhatIsPastItsReach() {
		w = new World();
		power();
		w.func_175656_a(P, DTBlocks.FLAMER_BLOCK.func_176223_P().func_177226_a(DTFlamerBlock.FACING, EnumFacing.SOUTH));
		EntityCow cow = cow(2);
		EntityLivingBase zombie = (EntityLivingBase) EntityList.func_188429_b(new ResourceLocation("zombie"), w);
		// The zombie five ahead, at 10 health, is past the flamer's reach and stays at 10.
		zombie.setPosition(0, 64, 5);
		zombie.func_70606_j(10F);
		w.func_72838_d(zombie);
		w.tick();
		assertEquals(14.5F, cow.func_110143_aJ(), 1e-4);
		assertEquals(10F, zombie.func_110143_aJ(), 0);
	}

	@Test
	public void conversionsAndSmelting() {
		// Conversions chain: field_150403_cj becomes field_150432_aD, which becomes
		// field_150358_i; field_150366_p leaves air and drops field_151042_j in that last world.
		assertEquals(Blocks.field_150432_aD, after(Blocks.field_150403_cj));
		assertEquals(Blocks.field_150358_i, after(Blocks.field_150432_aD));
		assertEquals(Blocks.field_150356_k, after(Blocks.field_189877_df));
		assertEquals(Blocks.field_150348_b, after(Blocks.field_150347_e));
		assertEquals(Blocks.field_150434_aF, after(Blocks.field_150434_aF));
		assertEquals(Blocks.field_150480_ab, after(Blocks.field_150344_f));
		assertEquals(Blocks.field_150350_a, after(Blocks.field_150366_p));
		assertTrue(((EntityItem) w.loadedEntityList.get(0)).getItem().func_77973_b() == Items.field_151042_j);
	}

	@Test
	public void fireOnAirOnlyWhenBehaviourOff() {
		// behaviour is static, so its old value is put back in finally.
		boolean old = DTFlamerTile.behaviour;
		try {
			DTFlamerTile.behaviour = false;
			assertEquals(Blocks.field_150347_e, after(Blocks.field_150347_e));
			flamer();
			// The block below the first cell gives fire something to rest on; up to 20000 ticks
			// are allowed because setting fire to air is random.
			w.func_175656_a(P.func_177970_e(1).func_177977_b(), Blocks.field_150348_b.func_176223_P());
			power();
			for (int i = 0; i < 20000 && w.func_175623_d(P.func_177970_e(1)); i++)
				w.tick();
			assertEquals(Blocks.field_150480_ab, w.func_180495_p(P.func_177970_e(1)).func_177230_c());
		} finally {
			DTFlamerTile.behaviour = old;
		}
	}

	@Test
	public void blockersFurnaceBrewingStandAndKegs() {
		// The cauldron one ahead stops everything past it: the cobble-like block two ahead and the
		// cow there are untouched after 3000 ticks.
		flamer(DTBlocks.CAULDRON, Blocks.field_150347_e);
		EntityCow behind = cow(2);
		power();
		for (int i = 0; i < 3000; i++)
			w.tick();
		assertEquals(Blocks.field_150347_e, w.func_180495_p(P.func_177970_e(2)).func_177230_c());
		assertEquals(20F, behind.func_110143_aJ(), 0);

		// With air then field_150348_b ahead, the cow one ahead drops from 20 to 12, more than the
		// 5.5 taken two ahead, while the cow and the block three ahead, behind the stone, are
		// untouched.
		flamer(null, Blocks.field_150348_b, Blocks.field_150347_e);
		behind = cow(3);
		EntityCow near = cow(1);
		power();
		w.tick();
		assertEquals(12F, near.func_110143_aJ(), 1e-4);
		assertEquals(20F, behind.func_110143_aJ(), 0);
		for (int i = 0; i < 3000; i++)
			w.tick();
		assertEquals(Blocks.field_150347_e, w.func_180495_p(P.func_177970_e(3)).func_177230_c());

		// A furnace ahead is swapped for field_150470_am within 10 ticks, and its tile reports
		// burning.
		flamer(Blocks.field_150460_al);
		power();
		for (int i = 0; i < 10; i++)
			w.tick();
		assertEquals(Blocks.field_150470_am, w.func_180495_p(P.func_177970_e(1)).func_177230_c());
		assertTrue(((TileEntityFurnace) w.func_175625_s(P.func_177970_e(1))).func_145950_i());

		flamer(Blocks.field_150382_bo);
		power();
		w.tick();
		// One powered tick sets the brewing stand's field 1 to 1.
		assertEquals(1, ((TileEntityBrewingStand) w.func_175625_s(P.func_177970_e(1))).func_174887_a_(1));

		assertEquals(Blocks.field_150350_a, after(DTBlocks.POWDERKEG));
		// The keg's blast has size 4 and z 1.5, the centre of the cell one ahead.
		Explosion boom = w.explosions.get(0);
		assertEquals(4F, boom.size, 0);
		assertEquals(1.5D, boom.z, 0);
		// field_150335_W also clears to air and gives exactly one explosion in its own fresh
		// world.
		assertEquals(Blocks.field_150350_a, after(Blocks.field_150335_W));
		assertEquals(1, w.explosions.size());
	}
}
