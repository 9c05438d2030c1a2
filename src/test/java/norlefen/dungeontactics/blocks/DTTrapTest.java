/*
 * Tests each trap block by calling its entity hook directly in a test World with stone under P. It
 * covers how each kind springs and what it does, when a hidden, triggered or client-side trap
 * stays quiet, and that losing support drops the trap. The static helpers world(), hit(),
 * zombie(), meta() and effect() are shared with DTTrapClampTest.
 */
package norlefen.dungeontactics.blocks;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTItems;

public class DTTrapTest {
	static final BlockPos P = new BlockPos(0, 1, 0);

	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	/**
	 * Stone goes under P first so the trap has support when it is placed from the given meta.
	 */
	static World world(Block trap, boolean client, int meta) {
		World w = new World(client);
		w.func_175656_a(P.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		w.func_175656_a(P, trap.func_176203_a(meta));
		return w;
	}

	/**
	 * Centres the entity on the trap at (0.5, 1, 0.5) and hands it straight to the block's
	 * func_180634_a, without the entity being added to the world.
	 */
	static <T extends Entity> T hit(World w, T e) {
		e.setPosition(0.5, 1, 0.5);
		w.func_180495_p(P).func_177230_c().func_180634_a(w, P, w.func_180495_p(P), e);
		return e;
	}

	static EntityLiving zombie(World w) {
		return (EntityLiving) EntityList.func_188429_b(new ResourceLocation("zombie"), w);
	}

	/**
	 * Every trap kind's meta is read through TRAP_BOOM's mapping.
	 */
	static int meta(World w) {
		return DTBlocks.TRAP_BOOM.func_176201_c(w.func_180495_p(P));
	}

	static void effect(EntityLiving e, Potion potion, int ticks, int amp) {
		PotionEffect f = e.func_70660_b(potion);
		assertEquals(ticks, f.getDuration());
		assertEquals(amp, f.func_76458_c());
	}

	@Test
	public void fireTrapSpringsOnceAndShows() {
		// A hidden fire trap (meta 2) sets the player burning, becomes triggered (meta 1), and
		// plays two sounds from the pair checked.
		World w = world(DTBlocks.TRAP_FIRE, false, 2);
		EntityPlayerMP p = hit(w, new EntityPlayerMP(w, "p"));
		assertTrue(p.func_70027_ad());
		assertEquals(1, meta(w));
		assertEquals(2, w.sounds.stream().filter(s -> s.sound == SoundEvents.field_187901_ga || s.sound == SoundEvents.field_187847_fZ).count());
	}

	@Test
	public void eachKindDoesItsWork() {
		World w = world(DTBlocks.TRAP_BOOM, false, 0);
		hit(w, zombie(w));
		Explosion x = w.explosions.get(0);
		// The blast has size 2.5 and is centred one block above the centre of P.
		assertEquals(2.5F, x.size, 0);
		assertArrayEquals(new double[] { 0.5, 2, 0.5 }, new double[] { x.x, x.y, x.z }, 0);
		w = world(DTBlocks.TRAP_PISTON, false, 0);
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		// The piston flips a downward speed of -1 to 1, keeps x and z, and sends one packet.
		p.func_70016_h(0.3, -1, 0.2);
		hit(w, p);
		assertArrayEquals(new double[] { 0.3, 1, 0.2 }, new double[] { p.field_70159_w, p.field_70181_x, p.field_70179_y }, 0);
		assertEquals(1, p.field_71135_a.sentPackets.size());
		w = world(DTBlocks.TRAP_FOUL, false, 0);
		EntityLiving z = hit(w, zombie(w));
		effect(z, MobEffects.field_76431_k, 100, 1);
		effect(z, MobEffects.field_76438_s, 200, 1);
		w = world(DTBlocks.TRAP_AILMENT, false, 0);
		effect(hit(w, zombie(w)), MobEffects.field_76440_q, 80, 0);
		w = world(DTBlocks.TRAP_SPECTRAL, false, 0);
		effect(hit(w, zombie(w)), MobEffects.field_188423_x, 200, 0);
	}

	@Test
	public void portMovesByGaussianAndLiftsLowPlayers() {
		// Seeds 0 to 5 rebuild the world's Random, so the destination x is the first gaussian and
		// y the second, each times 10 around (0.5, 1). A player whose y comes out at 1 or below is
		// put at 3 instead, while a zombie keeps the raw y; a second gaussian of -0.2 gives y -1,
		// so the player goes to 3 and the zombie to -1.
		for (int s = 0; s < 6; s++) {
			Random r = new Random(s);
			double x = 0.5 + r.nextGaussian() * 10, y = 1 + r.nextGaussian() * 10;
			World w = world(DTBlocks.TRAP_PORT, false, 0);
			w.field_73012_v = new Random(s);
			EntityPlayerMP p = hit(w, new EntityPlayerMP(w, "p"));
			assertEquals(x, p.field_70165_t, 1e-9);
			assertEquals(y <= 1 ? 3 : y, p.field_70163_u, 1e-9);
			w = world(DTBlocks.TRAP_PORT, false, 0);
			w.field_73012_v = new Random(s);
			assertEquals(y, hit(w, zombie(w)).field_70163_u, 1e-9);
		}
	}

	@Test
	public void ambushAddsFourMobsUnlessSixteenAreThere() {
		// hit() never adds the player to the world, so the counts are zombies alone: 15 becomes 19
		// and 16 stays 16.
		for (int n = 15; n < 17; n++) {
			World w = world(DTBlocks.TRAP_AMBUSH, false, 0);
			for (int i = 0; i < n; i++) {
				EntityLiving z = zombie(w);
				z.setPosition(0.5, 1, 0.5);
				w.func_72838_d(z);
			}
			hit(w, new EntityPlayerMP(w, "p"));
			assertEquals(n == 15 ? 19 : 16, w.loadedEntityList.size());
		}
	}

	@Test
	public void whoSetsItOffAndWhere() {
		// A triggered fire trap (meta 1) does not burn the player.
		World w = world(DTBlocks.TRAP_FIRE, false, 1);
		assertFalse(hit(w, new EntityPlayerMP(w, "p")).func_70027_ad());
		// A hidden trap ignores a zombie and a player wearing ENGINEERS_DUNGAREES, and stays at
		// meta 2.
		w = world(DTBlocks.TRAP_FIRE, false, 2);
		assertFalse(hit(w, zombie(w)).func_70027_ad());
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		p.setItemStackToSlot(EntityEquipmentSlot.LEGS, new ItemStack(DTItems.ENGINEERS_DUNGAREES));
		assertFalse(hit(w, p).func_70027_ad());
		assertEquals(2, meta(w));
		// On a client world the trap only spawns particles: the zombie is not burned and the meta
		// stays 0.
		w = world(DTBlocks.TRAP_FIRE, true, 0);
		assertFalse(hit(w, zombie(w)).func_70027_ad());
		assertFalse(w.particles.isEmpty());
		assertEquals(0, meta(w));
	}

	@Test
	public void lostSupportDropsTrapAndMetaGoesBothWays() {
		// Removing the stone under P turns P to air and drops the trap as an item.
		World w = world(DTBlocks.TRAP_SPECTRAL, false, 0);
		w.func_175698_g(P.func_177977_b());
		assertTrue(w.func_175623_d(P));
		assertEquals(Item.func_150898_a(DTBlocks.TRAP_SPECTRAL), ((EntityItem) w.loadedEntityList.get(0)).getItem().func_77973_b());
		DTTrap t = DTBlocks.TRAP_BOOM;
		// Meta 1 is triggered but not hidden, meta 2 is hidden but not triggered, and metas 0 to 3
		// round trip.
		assertTrue(t.isTriggered(t.func_176203_a(1)) && !t.isHidden(t.func_176203_a(1)));
		assertTrue(t.isHidden(t.func_176203_a(2)) && !t.isTriggered(t.func_176203_a(2)));
		for (int m = 0; m < 4; m++)
			assertEquals(m, t.func_176201_c(t.func_176203_a(m)));
	}
}
