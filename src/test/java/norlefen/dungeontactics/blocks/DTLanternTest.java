/*
 * Checks the lantern blocks through direct block calls: place() builds the lantern in a fresh
 * World, and click() sets the player's main hand and activates the block. Flint lights a lantern
 * and an empty hand puts it out, which changes its light level and display particles. Other hands,
 * or flint on a lit lantern, are refused. A lit magic lantern pushes older mobs away and removes
 * young ones, and its tile keeps the lit flag through a save.
 */
package norlefen.dungeontactics.blocks;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.blocks.tileentities.DTLanternTile;
import norlefen.dungeontactics.entities.DTEntityTowerGuardian;
import norlefen.dungeontactics.handlers.DTBlocks;

public class DTLanternTest {
	static final BlockPos P = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	/**
	 * Returns the block's activation result, which the tests read as whether the click was taken.
	 */
	static boolean click(World w, EntityPlayer p, ItemStack held) {
		p.func_184611_a(EnumHand.MAIN_HAND, held);
		IBlockState s = w.func_180495_p(P);
		return s.func_177230_c().func_180639_a(w, P, s, p, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
	}

	/**
	 * Uses the block's placement state for a click on the UP face, which gives a lantern hanging
	 * DOWN.
	 */
	static World place(DTLantern l, boolean client) {
		World w = new World(client);
		w.func_175656_a(P, l.func_180642_a(w, P, EnumFacing.UP, 0, 0, 0, 0, null));
		return w;
	}

	static ItemStack flint() {
		return new ItemStack(Items.field_151033_d);
	}

	@Test
	public void lanternIsLitAndPutOut() {
		DTLantern l = DTBlocks.LANTERN;
		// A client world is used here so that the display-tick particles can be counted.
		World w = place(l, true);
		EntityPlayer p = new EntityPlayerMP(w, "p");
		assertEquals(EnumFacing.DOWN, w.func_180495_p(P).func_177229_b(DTLantern.FACING));
		assertTrue(click(w, p, flint()));
		IBlockState s = w.func_180495_p(P);
		assertTrue(s.func_177229_b(DTLantern.LIT));
		assertEquals(15, l.getLightValue(s, w, P));
		l.func_180655_c(s, w, P, w.field_73012_v);
		assertEquals(EnumParticleTypes.FLAME, w.particles.get(0).type);
		// Meta 10 round trips and maps to facing NORTH.
		assertEquals(10, l.func_176201_c(l.func_176203_a(10)));
		assertEquals(EnumFacing.NORTH, l.func_176203_a(10).func_177229_b(DTLantern.FACING));
		// After the empty-hand click the lantern gives no light, and its display tick adds no
		// flame, so the particle count stays at 1.
		assertTrue(click(w, p, ItemStack.field_190927_a));
		s = w.func_180495_p(P);
		assertEquals(0, l.getLightValue(s, w, P));
		l.func_180655_c(s, w, P, w.field_73012_v);
		assertEquals(1, w.particles.size());
	}

	@Test
	public void otherHandsChangeNothing() {
		// On a server world an empty hand or another item on an unlit lantern is refused and
		// leaves the state equal; flint on a lit lantern is refused too.
		World w = place(DTBlocks.LANTERN, false);
		EntityPlayer p = new EntityPlayerMP(w, "p");
		IBlockState s = w.func_180495_p(P);
		assertFalse(click(w, p, ItemStack.field_190927_a));
		assertFalse(click(w, p, new ItemStack(Items.field_151040_l)));
		assertEquals(s, w.func_180495_p(P));
		click(w, p, flint());
		s = w.func_180495_p(P);
		assertFalse(click(w, p, flint()));
		assertEquals(s, w.func_180495_p(P));
	}

	@Test
	public void magicLanternKeepsMobsAway() {
		World w = place(DTBlocks.LANTERN_MAGIC, false);
		EntityPlayer p = new EntityPlayerMP(w, "p");
		// The mob at (5, -5) is 10 ticks old and rides the cow; the one at x 30 is out of range.
		DTEntityTowerGuardian old = mob(w, 5, -5, 10), far = mob(w, 30, 0, 10);
		EntityCow cow = new EntityCow(w);
		cow.setPosition(1, 64, 1);
		w.func_72838_d(cow);
		old.startRiding(cow);
		click(w, p, flint());
		// Three ticks give no push; the fourth pushes the old mob 0.06 in x and -0.06 in z, away
		// from the lantern at the origin, and takes it off the cow.
		for (int i = 0; i < 3; i++) w.tick();
		assertEquals(0, old.field_70159_w, 0);
		w.tick();
		assertEquals(0.06, old.field_70159_w, 1e-6);
		assertEquals(-0.06, old.field_70179_y, 1e-6);
		assertFalse(old.func_184218_aH());
		assertEquals(0, far.field_70159_w + cow.field_70159_w, 0);
		// The young mob, with age 0 and 3 off in x and z, is killed on the next tick while the old
		// one gets another 0.06, reaching 0.12; the player and the cow are never pushed.
		DTEntityTowerGuardian young = mob(w, -3, 3, 0);
		p.setPosition(2, 64, 2);
		w.func_72838_d(p);
		w.tick();
		assertTrue(young.field_70128_L);
		assertEquals(0.12, old.field_70159_w, 1e-6);
		assertEquals(0, p.field_70159_w + cow.field_70159_w, 0);
		// The lit flag survives a save into a new tile.
		DTLanternTile t = (DTLanternTile) w.func_175625_s(P), u = new DTLanternTile();
		u.func_145839_a(t.func_189515_b(new NBTTagCompound()));
		assertTrue(u.getLit());
		// Once it is put out, a later tick adds nothing more to the old mob's motion.
		click(w, p, ItemStack.field_190927_a);
		for (int i = 0; i < 4; i++) w.tick();
		double m = old.field_70159_w;
		w.tick();
		assertEquals(m, old.field_70159_w, 0);
		assertFalse(t.getLit());
	}

	static DTEntityTowerGuardian mob(World w, double x, double z, int age) {
		DTEntityTowerGuardian m = new DTEntityTowerGuardian(w);
		m.setPosition(x, 64, z);
		m.field_70173_aa = age;
		w.func_72838_d(m);
		return m;
	}
}
