/*
 * Checks the clamp trap with DTTrapTest's helpers, which put stone under P = (0, 1, 0). An
 * unsprung clamp stops whoever steps on it, records their UUID in its tile and reports it, and
 * hurts and slows a mob. It is set as triggered afterwards. A triggered clamp holds everyone and
 * takes empty-hand clicks. A hidden clamp ignores these walkers, and a client world springs
 * nothing.
 */
package norlefen.dungeontactics.blocks;

import static norlefen.dungeontactics.blocks.DTTrapTest.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.blocks.tileentities.DTTrapTile;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTItems;

public class DTTrapClampTest {
	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	/**
	 * The tile at P is where the clamp stores the UUID string of what it holds.
	 */
	private static DTTrapTile tile(World w) {
		return (DTTrapTile) w.func_175625_s(P);
	}

	@Test
	public void clampHoldsHurtsSlowsAndRecordsWhoSprungIt() {
		// An unsprung clamp (meta 0) zeroes the player's motion, sends one packet, stores and
		// messages the UUID, and moves to meta 1.
		World w = world(DTBlocks.TRAP_CLAMP, false, 0);
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		p.func_70016_h(1, 1, 1);
		hit(w, p);
		String id = p.func_110124_au().toString();
		assertArrayEquals(new double[3], new double[] { p.field_70159_w, p.field_70181_x, p.field_70179_y }, 0);
		assertEquals(1, p.field_71135_a.sentPackets.size());
		assertEquals(id, tile(w).getTarget());
		assertTrue(p.messages.get(0).endsWith("HELD = " + id));
		assertEquals(1, meta(w));
		w = world(DTBlocks.TRAP_CLAMP, false, 0);
		EntityLiving z = zombie(w);
		z.func_70016_h(1, 1, 1);
		hit(w, z);
		// The zombie is left with 16 health and an effect of 160 ticks at amplifier 5.
		assertEquals(16, z.func_110143_aJ(), 0);
		effect(z, MobEffects.field_76421_d, 160, 5);
		assertArrayEquals(new double[3], new double[] { z.field_70159_w, z.field_70181_x, z.field_70179_y }, 0);
		assertEquals(z.func_110124_au().toString(), tile(w).getTarget());
	}

	@Test
	public void triggeredClampHoldsEveryoneAndTakesEmptyClicks() {
		// A hidden clamp (meta 2) holds neither the zombie nor the player wearing
		// ENGINEERS_DUNGAREES, and stays at meta 2.
		World w = world(DTBlocks.TRAP_CLAMP, false, 2);
		EntityLiving z = zombie(w);
		z.func_70016_h(1, 1, 1);
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		p.setItemStackToSlot(EntityEquipmentSlot.LEGS, new ItemStack(DTItems.ENGINEERS_DUNGAREES));
		hit(w, z);
		hit(w, p);
		assertEquals(2, meta(w));
		assertEquals(1, z.field_70181_x, 0);
		// On a client world the clamp does not spring and stays at meta 0.
		w = world(DTBlocks.TRAP_CLAMP, true, 0);
		hit(w, z);
		assertEquals(0, meta(w));
		// A triggered clamp (meta 1) holds whatever steps on it; the zombie and the player both
		// lose their upward motion.
		w = world(DTBlocks.TRAP_CLAMP, false, 1);
		hit(w, z);
		assertEquals(0, z.field_70181_x, 0);
		p.func_70016_h(1, 1, 1);
		hit(w, p);
		assertEquals(0, p.field_70181_x, 0);
		// An empty main hand is taken; with an item in hand the click is refused.
		assertTrue(click(w, p));
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151054_z));
		assertFalse(click(w, p));
	}

	private static boolean click(World w, EntityPlayerMP p) {
		return DTBlocks.TRAP_CLAMP.func_180639_a(w, P, w.func_180495_p(P), p, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
	}

	@Test
	public void tileSavesAndLoadsItsTarget() {
		World w = world(DTBlocks.TRAP_CLAMP, false, 0);
		DTTrapTile t = new DTTrapTile();
		// The first read loads an unsprung tile's tag; after the hit the zombie's UUID comes back
		// through a save and load.
		t.func_145839_a(tile(w).func_189515_b(new NBTTagCompound()));
		EntityLiving z = hit(w, zombie(w));
		t.func_145839_a(tile(w).func_189515_b(new NBTTagCompound()));
		assertEquals(z.func_110124_au().toString(), t.getTarget());
	}
}
