/*
 * Tests the unique weapons against an in-memory World. pl() adds a server player holding one item,
 * mob() spawns an entity by registered name with a given health, and all() filters the world's
 * entities by class. Some tests replace w with new World(true) partway through; pl() and mob()
 * then add to that new world, and the assertions there expect no drops, no summons, or no
 * explosions and messages.
 */
package norlefen.dungeontactics.items.unique;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

import net.minecraft.entity.*;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.*;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.entities.DTEntityCucco;
import norlefen.dungeontactics.entities.projectiles.DTEntityBullet;
import norlefen.dungeontactics.handlers.DTItems;

public class DTUniqueWeaponsTest {
	World w = new World();

	@BeforeClass
	public static void load() {
		DTTestHost.start();
	}

	EntityPlayerMP pl(String name, Item item) {
		EntityPlayerMP p = new EntityPlayerMP(w, name);
		w.func_72838_d(p);
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		return p;
	}

	EntityLiving mob(String n, float health) {
		// The cast assumes the named entity is an EntityLiving.
		EntityLiving e = (EntityLiving) EntityList.func_188429_b(new ResourceLocation(n), w);
		w.func_72838_d(e);
		e.func_70606_j(health);
		return e;
	}

	<T> List<T> all(Class<T> c) {
		List<T> l = new ArrayList<T>();
		// Keeps the order of loadedEntityList, so get(0) is the earliest matching entity.
		for (Entity e : w.loadedEntityList) if (c.isInstance(e)) l.add(c.cast(e));
		return l;
	}

	@Test
	public void scytheKillGivesAbsorption() {
		Item sc = DTItems.LITHEN_SCYTHE;
		EntityPlayerMP p = pl("A", sc);
		ItemStack s = p.func_184614_ca();
		p.func_71059_n(mob("cow", 5));
		// Killing the cow gives a 600-tick effect at amplifier 0 and costs one point of damage.
		// Max damage is 2000, one item repairs the scythe and another does not, and the display
		// name starts with DARK_AQUA.
		PotionEffect e = p.func_70660_b(MobEffects.field_76444_x);
		assertEquals(600, e.getDuration());
		assertEquals(0, e.func_76458_c());
		assertEquals(1, s.func_77952_i());
		assertEquals(2000, s.func_77958_k());
		assertTrue(sc.func_82789_a(s, new ItemStack(Items.field_151062_by)));
		assertFalse(sc.func_82789_a(s, new ItemStack(Items.field_151074_bl)));
		assertTrue(sc.func_77653_i(s).startsWith(TextFormatting.DARK_AQUA.toString()));
	}

	@Test
	public void scytheCountsLivingKillsUpToNine() {
		EntityPlayerMP p = pl("A", DTItems.LITHEN_SCYTHE);
		// Neither the zombie kill nor the cow that survives at 20 health gives the effect.
		p.func_71059_n(mob("zombie", 5));
		p.func_71059_n(mob("cow", 20));
		assertNull(p.func_70660_b(MobEffects.field_76444_x));
		// Twelve more kills stop the amplifier at 9.
		for (int i = 0; i < 12; i++) p.func_71059_n(mob("cow", 5));
		assertEquals(9, p.func_70660_b(MobEffects.field_76444_x).func_76458_c());
	}

	@Test
	public void pirateHookDropsUpToThreeNuggetsOnServer() {
		EntityPlayerMP p = pl("A", DTItems.PIRATE_HOOK);
		ItemStack s = p.func_184614_ca();
		EntityLiving cow = mob("cow", 20);
		Set<Integer> seen = new HashSet<Integer>();
		// Over 400 hits the number of new entities per hit must take every value from 0 to 3 and
		// no other.
		for (int i = 0; i < 400; i++) {
			int n = w.loadedEntityList.size();
			DTItems.PIRATE_HOOK.func_77644_a(s, cow, p);
			seen.add(w.loadedEntityList.size() - n);
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(0, 1, 2, 3)), seen);
		assertEquals(Items.field_151074_bl, all(EntityItem.class).get(0).getItem().func_77973_b());
		List<EntityItem> coins = all(EntityItem.class);
		int picked = 0;
		for (EntityItem c : coins) {
			picked += c.getItem().func_190916_E();
			c.getItem().func_190920_e(0);
		}
		// The total of the stack sizes must equal the number of item entities.
		assertEquals(coins.size(), picked);
		// Each hit costs one point of damage, 400 in all.
		assertEquals(400, s.func_77952_i());
		w = new World(true);
		p = pl("A", DTItems.PIRATE_HOOK);
		cow = mob("cow", 20);
		// In new World(true), sixty hits must drop nothing.
		for (int i = 0; i < 60; i++) DTItems.PIRATE_HOOK.func_77644_a(s, cow, p);
		assertTrue(all(EntityItem.class).isEmpty());
	}

	@Test
	public void taserStrikesEachHit() {
		EntityPlayerMP p = pl("A", DTItems.TASER);
		EntityLiving cow = mob("cow", 20);
		cow.setPosition(3, 64, 5);
		// Each hit adds one lightning bolt to weatherEffects at the cow's x 3 and z 5.
		p.func_71059_n(cow);
		p.func_71059_n(cow);
		List<Entity> b = w.weatherEffects;
		assertEquals(2, b.size());
		assertTrue(b.get(0) instanceof EntityLightningBolt);
		assertEquals(3, b.get(0).field_70165_t, 0);
		assertEquals(5, b.get(0).field_70161_v, 0);
	}

	@Test
	public void featherSummonsThreeCuccosForTheirLifespan() {
		Item f = DTItems.TERRIBLE_FEATHER;
		EntityPlayerMP p = pl("A", f);
		p.setPosition(10, 64, 10);
		// One use summons exactly three cuccos owned by p at y 64.5, costs one point of damage and
		// sets a cooldown of 20.
		assertEquals(EnumActionResult.SUCCESS, f.func_77659_a(w, p, EnumHand.MAIN_HAND).getType());
		List<DTEntityCucco> c = all(DTEntityCucco.class);
		assertEquals(3, c.size());
		for (DTEntityCucco k : c) {
			assertSame(p, k.getOwner());
			assertEquals(64.5, k.field_70163_u, 0);
		}
		assertEquals(1, p.func_184614_ca().func_77952_i());
		assertEquals(20, p.func_184811_cZ().getCooldown(f));
		// The cuccos must all survive 999 ticks and all be gone after the 1000th.
		for (int i = 0; i < 999; i++) w.tick();
		assertEquals(3, all(DTEntityCucco.class).size());
		w.tick();
		assertTrue(all(DTEntityCucco.class).isEmpty());
	}

	@Test
	public void featherInCreativeOrOnClient() {
		Item f = DTItems.TERRIBLE_FEATHER;
		EntityPlayerMP p = pl("A", f);
		p.field_71075_bZ.field_75098_d = true;
		// With the creative flag set, the summon still happens but no cooldown is set.
		assertEquals(EnumActionResult.SUCCESS, f.func_77659_a(w, p, EnumHand.MAIN_HAND).getType());
		assertEquals(3, all(DTEntityCucco.class).size());
		assertEquals(0, p.func_184811_cZ().getCooldown(f));
		w = new World(true);
		// In new World(true), use still returns SUCCESS but summons nothing.
		assertEquals(EnumActionResult.SUCCESS, f.func_77659_a(w, pl("A", f), EnumHand.MAIN_HAND).getType());
		assertTrue(all(DTEntityCucco.class).isEmpty());
	}

	@Test
	public void wackerjabReplacesTheTarget() {
		EntityPlayerMP p = pl("A", DTItems.WACKERJAB);
		EntityLiving cow = mob("cow", 20);
		cow.func_70012_b(4, 64, 6, 45, 10);
		// The hit kills the cow and adds a new living entity last in the list. It takes the same
		// x, z and both angles and has 16 health, and the hit costs one point of damage and sets a
		// cooldown of 20.
		p.func_71059_n(cow);
		assertTrue(cow.field_70128_L);
		EntityLiving n = (EntityLiving) w.loadedEntityList.get(w.loadedEntityList.size() - 1);
		assertNotSame(cow, n);
		assertEquals(4, n.field_70165_t, 0);
		assertEquals(6, n.field_70161_v, 0);
		assertEquals(45, n.field_70759_as, 0);
		assertEquals(10, n.field_70125_A, 0);
		assertEquals(16, n.func_110143_aJ(), 0);
		assertEquals(1, p.func_184614_ca().func_77952_i());
		assertEquals(20, p.func_184811_cZ().getCooldown(DTItems.WACKERJAB));
	}

	@Test
	public void wackerjabCooldownPlayersHandsAndCreative() {
		Item j = DTItems.WACKERJAB;
		EntityPlayerMP p = pl("A", j);
		ItemStack s = p.func_184614_ca();
		EntityPlayerMP q = pl("B", j);
		EntityLiving cow = mob("cow", 20);
		// Interacting with another player fails and leaves that player alive.
		assertFalse(j.func_111207_a(s, p, q, EnumHand.MAIN_HAND));
		assertFalse(q.field_70128_L);
		// On the cow, the interaction fails on each of the first 20 ticks and fails from the off
		// hand. It then succeeds from the main hand, killing the cow and costing one point of
		// damage.
		for (int i = 0; i < 20; i++) {
			assertFalse(j.func_111207_a(s, p, cow, EnumHand.MAIN_HAND));
			w.tick();
		}
		assertFalse(j.func_111207_a(s, p, cow, EnumHand.OFF_HAND));
		assertFalse(cow.field_70128_L);
		assertTrue(j.func_111207_a(s, p, cow, EnumHand.MAIN_HAND));
		assertTrue(cow.field_70128_L);
		assertEquals(1, s.func_77952_i());
		p.field_71075_bZ.field_75098_d = true;
		// With the creative flag set and the cooldown cleared, two hits in a row both return true.
		p.func_184811_cZ().func_185145_a(j, 0);
		assertTrue(j.func_77644_a(s, mob("cow", 20), p));
		assertTrue(j.func_77644_a(s, mob("cow", 20), p));
	}

	@Test
	public void banHammerPunishesOtherHolders() {
		EntityPlayerMP p = pl("A", DTItems.PEGS_BAN_HAMMER);
		p.setPosition(1, 64, 2);
		// For this player, one tick with the hammer in the main hand gives one lightning bolt and
		// leaves 0 health. It also records a terrain-damaging size 3 explosion at y 64 and sends a
		// message ending in the quoted text.
		w.tick();
		assertEquals(1, all(EntityLightningBolt.class).size());
		assertEquals(0, p.func_110143_aJ(), 0);
		Explosion e = w.explosions.get(0);
		assertEquals(3, e.size, 0);
		assertEquals(64, e.y, 0);
		assertTrue(e.damagesTerrain);
		assertTrue(p.messages.get(0).endsWith("You cannot wield this weapon"));
	}

	@Test
	public void banHammerOffHandGriefingAndClient() {
		w.func_82736_K().setOrCreateGameRule("mobGriefing", "false");
		EntityPlayerMP p = pl("A", Items.field_151074_bl);
		p.func_184611_a(EnumHand.OFF_HAND, new ItemStack(DTItems.PEGS_BAN_HAMMER));
		// With the hammer only in the off hand, A keeps 20 health.
		w.tick();
		assertEquals(20, p.func_110143_aJ(), 0);
		pl("B", DTItems.PEGS_BAN_HAMMER);
		// B holds it in the main hand, but with mobGriefing off the explosion does not damage
		// terrain.
		w.tick();
		assertFalse(w.explosions.get(0).damagesTerrain);
		w = new World(true);
		p = pl("C", DTItems.PEGS_BAN_HAMMER);
		// In new World(true), C still ends at 0 health, yet no explosion or message is recorded.
		w.tick();
		assertEquals(0, p.func_110143_aJ(), 0);
		assertTrue(w.explosions.isEmpty() && p.messages.isEmpty());
	}

	@Test
	public void banHammerBuffsAndRepairsExampleDev() {
		EntityPlayerMP p = pl("ExampleDev", DTItems.PEGS_BAN_HAMMER);
		ItemStack s = p.func_184614_ca();
		s.setItemDamage(5);
		p.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 2, 0));
		// With this player name, the first tick adds no effect. From the second tick, four effects
		// are at amplifier 2 for 200, including the weaker one given above, and sneaking adds a
		// fifth. Damage falls from 5 to 2 over three ticks, one point per tick, and there is no
		// explosion, harm or message.
		w.tick();
		assertNull(p.func_70660_b(MobEffects.field_76429_m));
		w.tick();
		for (Potion q : new Potion[] { MobEffects.field_76420_g, MobEffects.field_76429_m, MobEffects.field_76430_j, MobEffects.field_76424_c }) {
			assertEquals(2, p.func_70660_b(q).func_76458_c());
			assertEquals(200, p.func_70660_b(q).getDuration());
		}
		assertNull(p.func_70660_b(MobEffects.field_76439_r));
		p.setSneaking(true);
		w.tick();
		assertNotNull(p.func_70660_b(MobEffects.field_76439_r));
		assertEquals(2, s.func_77952_i());
		assertEquals(20, p.func_110143_aJ(), 0);
		assertTrue(w.explosions.isEmpty() && p.messages.isEmpty());
	}

	@Test
	public void banHammerHitLaunchesExplodesAndHurts() {
		Item h = DTItems.PEGS_BAN_HAMMER;
		EntityPlayerMP p = pl("ExampleDev", h);
		ItemStack s = p.func_184614_ca();
		EntityPlayerMP t = pl("B", Items.field_151074_bl);
		t.setPosition(2, 64, -1);
		// The hit sets B's motion to 6, 3 and -3 and sends a velocity packet. It records a size 3
		// explosion at x 2 and leaves B at 15 health, with one point of damage on the hammer.
		assertTrue(h.func_77644_a(s, t, p));
		assertEquals(6, t.field_70159_w, 0);
		assertEquals(3, t.field_70181_x, 0);
		assertEquals(-3, t.field_70179_y, 0);
		assertEquals(6, ((SPacketEntityVelocity) t.field_71135_a.sentPackets.get(0)).motionX, 0);
		Explosion e = w.explosions.get(0);
		assertEquals(2, e.x, 0);
		assertEquals(3, e.size, 0);
		assertEquals(15, t.func_110143_aJ(), 0);
		assertEquals(1, s.func_77952_i());
		// In creative, the same hit kills B.
		p.field_71075_bZ.field_75098_d = true;
		h.func_77644_a(s, t, p);
		assertTrue(t.field_70128_L);
	}

	@Test
	public void banHammerUseFiresDashesOrNothing() {
		Item h = DTItems.PEGS_BAN_HAMMER;
		EntityPlayerMP p = pl("ExampleDev", h);
		p.setPosition(0, 64, 0);
		// An off-hand use returns SUCCESS but spawns nothing, records no explosion and gives p no
		// motion.
		assertEquals(EnumActionResult.SUCCESS, h.func_77659_a(w, p, EnumHand.OFF_HAND).getType());
		assertTrue(w.loadedEntityList.size() == 1 && w.explosions.isEmpty() && p.field_70179_y == 0);
		p.setSneaking(true);
		// Sneaking use fires one cluster bullet of radius 2 owned by p, moving fast along z, and
		// nudges p back by 0.1 without any explosion.
		assertEquals(EnumActionResult.SUCCESS, h.func_77659_a(w, p, EnumHand.MAIN_HAND).getType());
		DTEntityBullet b = all(DTEntityBullet.class).get(0);
		assertTrue(b.cluster);
		assertEquals(2, b.explosionRadius, 0);
		assertSame(p, b.func_85052_h());
		assertTrue(b.field_70179_y > 1);
		assertEquals(-0.1, p.field_70179_y, 1e-6);
		assertTrue(w.explosions.isEmpty());
		p.setSneaking(false);
		// A plain use dashes p forward 3 and up 0.5, records a size 1.5 explosion at y 64 and
		// makes the packet count reach two.
		h.func_77659_a(w, p, EnumHand.MAIN_HAND);
		assertEquals(3, p.field_70179_y, 1e-6);
		assertEquals(0.5, p.field_70181_x, 0);
		assertEquals(1.5, w.explosions.get(0).size, 0);
		assertEquals(64, w.explosions.get(0).y, 0);
		assertEquals(2, p.field_71135_a.sentPackets.size());
		// A 2 by 2 wall at z 4 stops the bullet within five ticks. It gives one explosion at z 4
		// plus four more, so the last five are all size 2.
		for (int x = -1; x < 1; x++)
			for (int y = 64; y < 66; y++)
				w.func_175656_a(new BlockPos(x, y, 4), Blocks.field_150348_b.func_176223_P());
		for (int i = 0; i < 5; i++)
			w.tick();
		assertEquals(6, w.explosions.size());
		assertEquals(4, (int) w.explosions.get(1).z);
		for (Explosion e : w.explosions.subList(1, 6))
			assertEquals(2, e.size, 0);
	}

	@Test
	public void banHammerLooks() {
		Item h = DTItems.PEGS_BAN_HAMMER;
		ItemStack s = new ItemStack(h);
		List<String> tip = new ArrayList<String>();
		// The tooltip has exactly three lines, the name starts with GOLD, and the glint check
		// returns true. A dropped copy is gone from the world after one tick.
		h.func_77624_a(s, w, tip, null);
		assertEquals(Arrays.asList("Banning V", "Devsplosion", "Looting III"), tip);
		assertTrue(h.func_77653_i(s).startsWith(TextFormatting.GOLD.toString()));
		assertTrue(h.func_77636_d(s));
		EntityItem d = mob("cow", 20).func_70099_a(s, 0);
		w.tick();
		assertFalse(w.loadedEntityList.contains(d));
	}
}
