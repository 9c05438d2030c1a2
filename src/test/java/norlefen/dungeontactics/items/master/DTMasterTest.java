/*
 * Tests the master-tier weapons with one server player p at x 0 in a fresh World per test
 * instance. at() positions an entity and adds it to the world, hold() puts a new stack in the main
 * hand, use() runs the right-click action and returns its result type, and cd() reads the player's
 * cooldown for an item. T lets tests count strikes and inspect the last damage source and amount.
 */
package norlefen.dungeontactics.items.master;

import static net.minecraft.util.EnumHand.*;
import static norlefen.dungeontactics.handlers.DTItems.*;
import static org.junit.Assert.*;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.*;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import org.junit.BeforeClass;
import org.junit.Test;

public class DTMasterTest {
	World w = new World();
	/**
	 * Field initialisers run in order, so w already exists when at() adds the player.
	 */
	EntityPlayerMP p = at(new EntityPlayerMP(w, "p"), 0);

	/**
	 * Cow that counts attack calls and keeps the last source and amount, then still passes the
	 * damage to the parent so health changes as usual.
	 */
	static class T extends EntityCow {
		int n;
		DamageSource src;
		float amt;

		T(World w) {
			super(w);
		}

		public boolean func_70097_a(DamageSource s, float a) {
			n++;
			src = s;
			amt = a;
			return super.func_70097_a(s, a);
		}
	}

	@BeforeClass
	public static void start() {
		DTTestHost.start();
	}

	<E extends net.minecraft.entity.Entity> E at(E e, double x) {
		e.setPosition(x, 64, 0);
		w.func_72838_d(e);
		return e;
	}

	ItemStack hold(Item i) {
		ItemStack s = new ItemStack(i);
		p.func_184611_a(MAIN_HAND, s);
		return s;
	}

	EnumActionResult use(Item i) {
		return i.func_77659_a(w, p, MAIN_HAND).getType();
	}

	int cd(Item i) {
		return p.func_184811_cZ().getCooldown(i);
	}

	@Test
	public void heldWeaponAddsScaledDamage() {
		// Expected attribute values while each weapon is held: 7, 8.5 and 11.5.
		double[] want = { 7, 8.5, 11.5 };
		Item[] items = { CESTUS_PUMMEL, CUTLASS_PIERCE, HAMMER_SMASH };
		for (int i = 0; i < 3; i++) {
			hold(items[i]);
			assertEquals(want[i], p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6);
		}
	}

	@Test
	public void pummelStrikesNineTimes() {
		T t = new T(w);
		ItemStack s = hold(CESTUS_PUMMEL);
		// One use strikes nine times, adds 0.3 exhaustion and sets a cooldown of 40.
		assertTrue(CESTUS_PUMMEL.func_111207_a(s, p, t, MAIN_HAND));
		assertEquals(9, t.n);
		assertEquals(0.3F, p.getExhaustion(), 1e-6);
		assertEquals(40, cd(CESTUS_PUMMEL));
		// While the cooldown runs, use returns false and no strike lands.
		assertFalse(CESTUS_PUMMEL.func_111207_a(s, p, t, MAIN_HAND));
		assertEquals(9, t.n);
		// With the cooldown cleared and the creative flag set, nine more strikes land and no
		// cooldown is set.
		p.func_184811_cZ().func_185145_a(CESTUS_PUMMEL, 0);
		p.field_71075_bZ.field_75098_d = true;
		assertTrue(CESTUS_PUMMEL.func_111207_a(s, p, t, MAIN_HAND));
		assertEquals(18, t.n);
		assertEquals(0, cd(CESTUS_PUMMEL));
	}

	@Test
	public void roarSlowsAndPushes() {
		// The cow at x 3 is in range and the cow at x 10 is not; player q stands at x -2, on the
		// other side of p.
		EntityCow c = at(new EntityCow(w), 3), far = at(new EntityCow(w), 10);
		EntityPlayerMP q = at(new EntityPlayerMP(w, "q"), -2);
		hold(CESTUS_ROAR);
		assertEquals(EnumActionResult.SUCCESS, use(CESTUS_ROAR));
		// The near cow gets an effect at amplifier 1 and q gets 200 ticks of it, while p gets a
		// different effect for 200 instead. The far cow and p get no slowing. The cow is pushed by
		// 1 and q by -1, and q also gets a velocity packet; use sets a cooldown of 60.
		assertEquals(1, c.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(200, q.func_70660_b(MobEffects.field_76421_d).getDuration());
		assertEquals(200, p.func_70660_b(MobEffects.field_76420_g).getDuration());
		assertNull(far.func_70660_b(MobEffects.field_76421_d));
		assertNull(p.func_70660_b(MobEffects.field_76421_d));
		assertEquals(1, c.field_70159_w, 0);
		assertEquals(-1, q.field_70179_y, 0);
		assertEquals(-1, ((SPacketEntityVelocity) q.field_71135_a.sentPackets.get(0)).motionX, 0);
		assertEquals(SoundEvents.field_187525_aO, w.sounds.get(0).sound);
		assertEquals(60, cd(CESTUS_ROAR));
	}

	@Test
	public void riposteBlocksAndStrikesBack() {
		T c = at(new T(w), 1);
		ItemStack s = hold(CUTLASS_RIPOSTE);
		// Use starts blocking for up to 72000 and the blocking property reads 1.
		assertEquals(EnumActionResult.SUCCESS, use(CUTLASS_RIPOSTE));
		assertEquals(EnumAction.BLOCK, CUTLASS_RIPOSTE.func_77661_b(s));
		assertEquals(72000, CUTLASS_RIPOSTE.func_77626_a(s));
		assertEquals(1F, CUTLASS_RIPOSTE.getPropertyGetter(new ResourceLocation("blocking")).func_185085_a(s, w, p), 0);
		w.tick();
		assertEquals(0, c.n);
		// A hit from c during the block makes the next tick strike c once and end the block. The
		// cooldown reads 19 after that tick.
		p.func_70097_a(new DamageSource("mob", c), 1);
		w.tick();
		assertEquals(1, c.n);
		assertFalse(p.func_184587_cr());
		assertEquals(19, cd(CUTLASS_RIPOSTE));
		use(CUTLASS_RIPOSTE);
		// Ending the block by hand sets a cooldown of 20, and with a shield in the off hand use
		// returns PASS.
		p.stopActiveHand();
		assertFalse(p.func_184587_cr());
		assertEquals(20, cd(CUTLASS_RIPOSTE));
		p.func_184611_a(OFF_HAND, new ItemStack(new ItemShield()));
		assertEquals(EnumActionResult.PASS, use(CUTLASS_RIPOSTE));
		assertFalse(p.func_184587_cr());
	}

	@Test
	public void pierceBypassesArmourAndBurns() {
		T t = new T(w);
		ItemStack s = hold(CUTLASS_PIERCE);
		s.addEnchantment(Enchantments.field_77334_n, 1);
		// The strike deals 8.5 with a source that passes the flag check and is credited to p, the
		// enchantment sets the target burning, and the cooldown is 40.
		assertTrue(CUTLASS_PIERCE.func_111207_a(s, p, t, MAIN_HAND));
		assertEquals(8.5F, t.amt, 1e-6);
		assertTrue(t.src.func_76363_c());
		assertSame(p, t.src.func_76346_g());
		assertTrue(t.func_70027_ad());
		assertEquals(40, cd(CUTLASS_PIERCE));
		assertFalse(CUTLASS_PIERCE.func_111207_a(s, p, t, MAIN_HAND));
		p.func_184811_cZ().func_185145_a(CUTLASS_PIERCE, 0);
		// After the cooldown is cleared, a sword in the off hand still blocks the strike, so the
		// total stays at one hit.
		p.func_184611_a(OFF_HAND, new ItemStack(new ItemSword(Item.ToolMaterial.IRON)));
		assertFalse(CUTLASS_PIERCE.func_111207_a(s, p, t, MAIN_HAND));
		assertEquals(1, t.n);
	}

	@Test
	public void hammerLeapsAndSmashes() {
		ItemStack s = hold(HAMMER_LEAP);
		p.field_70177_z = 90;
		// Facing yaw 90, the leap sends a velocity packet of -2 on x, 0.5 up and 0 on z. It sets a
		// cooldown of 40, adds one point of damage and adds 0.3 exhaustion.
		assertEquals(EnumActionResult.SUCCESS, use(HAMMER_LEAP));
		SPacketEntityVelocity v = (SPacketEntityVelocity) p.field_71135_a.sentPackets.get(0);
		assertEquals(-2, v.motionX, 1e-5);
		assertEquals(0.5, v.motionY, 0);
		assertEquals(0, v.motionZ, 1e-5);
		assertEquals(40, cd(HAMMER_LEAP));
		assertEquals(1, s.func_77952_i());
		assertEquals(0.3F, p.getExhaustion(), 1e-6);
		s = hold(HAMMER_SMASH);
		s.addEnchantment(Enchantments.field_77334_n, 1);
		p.field_71075_bZ.field_75098_d = true;
		// In creative, the smash makes one size 3 fire explosion credited to p, with no cooldown
		// and no damage to the stack.
		assertEquals(EnumActionResult.SUCCESS, use(HAMMER_SMASH));
		assertEquals(3F, w.explosions.get(0).size, 0);
		assertTrue(w.explosions.get(0).causesFire);
		assertSame(p, w.explosions.get(0).exploder);
		assertEquals(0, cd(HAMMER_SMASH));
		assertEquals(0, s.func_77952_i());
		p.func_184611_a(OFF_HAND, new ItemStack(new ItemBow()));
		// A bow in the off hand makes the use FAIL with no second explosion.
		assertEquals(EnumActionResult.FAIL, use(HAMMER_SMASH));
		assertEquals(1, w.explosions.size());
	}
}
