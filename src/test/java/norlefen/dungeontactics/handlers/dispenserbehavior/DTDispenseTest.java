/*
 * Exercises dispenser behaviours in an in-memory World. Before each test, dispenser() puts a
 * dispenser at D facing east. The helpers fire() and fire(Item) then run one dispense and return
 * slot 0, so a test can read back the returned stack, the block at F, spawned entities, drops and
 * recorded events. The fields w and t are shared by all the helpers and rebuilt before every test,
 * so no test sees another's blocks, entities, explosions or events. drops() and sounds() turn
 * world state into counts for the assertions.
 */
package norlefen.dungeontactics.handlers.dispenserbehavior;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.properties.IProperty;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.*;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import norlefen.dungeontactics.DTTestHost;
import norlefen.dungeontactics.blocks.DTCauldron;
import norlefen.dungeontactics.entities.projectiles.*;
import norlefen.dungeontactics.entities.temp.DTTempKnifeEntity;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTItems;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class DTDispenseTest {
	/**
	 * D is the dispenser's cell and F the cell east of it, which is the cell the dispenser faces
	 * once dispenser() sets its facing to EAST.
	 */
	static final BlockPos D = new BlockPos(0, 64, 0), F = D.func_177972_a(EnumFacing.EAST);
	static final Item B = Items.field_151133_ar, WB = Items.field_151131_as, LB = Items.field_151129_at, SH = Items.field_151097_aZ;
	World w;
	TileEntityDispenser t;

	@BeforeClass
	public static void host() {
		DTTestHost.start();
	}

	@Before
	public void dispenser() {
		// A new World for every test keeps loadedEntityList, events and explosions from carrying
		// over between tests.
		w = new World();
		w.func_175656_a(D, Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST));
		// Every helper reads and writes slot 0 of this tile entity; the cast relies on the block
		// placed above creating a dispenser tile entity at D.
		t = (TileEntityDispenser) w.func_175625_s(D);
	}

	ItemStack fire() {
		((BlockDispenser) Blocks.field_150367_z).dispense(w, D);
		return t.getStackInSlot(0);
	}

	ItemStack fire(Item i) {
		// Replaces whatever was in slot 0 with a single item, so a leftover stack from an earlier
		// shot cannot change the result.
		t.setInventorySlotContents(0, new ItemStack(i));
		return fire();
	}

	int drops(Item i) {
		// Sums stack sizes, not entities, so a single item entity holding five counts as 5.
		int n = 0;
		for (Entity e : w.loadedEntityList)
			if (e instanceof EntityItem && ((EntityItem) e).getItem().func_77973_b() == i)
				n += ((EntityItem) e).getItem().func_190916_E();
		return n;
	}

	<T extends Entity> T put(T e) {
		// x 1.5, z 0.5 is the middle of F, so the entity stands in the cell the dispenser acts on.
		e.setPosition(1.5, 64, 0.5);
		w.func_72838_d(e);
		return e;
	}

	void set(Block b) {
		w.func_175656_a(F, b.func_176223_P());
	}

	int lv(IProperty<Integer> p) {
		// Reads the named integer property of whatever block is at F.
		return w.func_180495_p(F).func_177229_b(p);
	}

	int sounds() {
		// Counts only recorded events of type 1002; the bomb and knife tests expect one per throw.
		int n = 0;
		for (World.PlayedEvent e : w.events)
			n += e.type == 1002 ? 1 : 0;
		return n;
	}

	@Test
	public void bombsFlyAlongFacing() {
		Item[] it = { DTItems.BOMB_FRAG, DTItems.BOMB_PYRO, DTItems.BOMB_PORT, DTItems.BOMB_CRYO };
		Class<?>[] c = { DTEntityFragBomb.class, DTEntityPyroBomb.class, DTEntityPortBomb.class, DTEntityCryoBomb.class };
		double x = 0, y = 0;
		// Nine of each bomb are loaded and eight fired, so one must remain and exactly eight
		// entities of the matching class must exist.
		for (int i = 0; i < 4; i++) {
			t.setInventorySlotContents(0, new ItemStack(it[i], 9));
			for (int n = 0; n < 8; n++)
				fire();
			assertEquals(1, t.getStackInSlot(0).func_190916_E());
			int m = 0;
			for (Entity e : w.loadedEntityList) {
				if (e.getClass() != c[i])
					continue;
				assertEquals(50, ((DTThrowableGeneric) e).fuse);
				// The dispenser sits at x 0 and each projectile must start at x 1.2, which is
				// toward F.
				assertEquals(1.2, e.field_70165_t, 1e-9);
				x += e.field_70159_w;
				y += e.field_70181_x;
				m++;
			}
			assertEquals(8, m);
		}
		// Four bomb types times eight shots gives 32 entities and 32 events of type 1002.
		assertEquals(32, w.loadedEntityList.size());
		assertEquals(32, sounds());
		// Motion is summed over all 32 projectiles and averaged, so spread between shots evens
		// out. The mean x must be near 1.095 and the mean y near 0.11, within the given
		// tolerances.
		assertEquals(1.095, x / 32, 0.045);
		assertEquals(0.11, y / 32, 0.05);
	}

	@Test
	public void knifeIsThrown() {
		t.setInventorySlotContents(0, new ItemStack(DTItems.KNIFE, 2));
		assertEquals(1, fire().func_190916_E());
		// The world starts empty, so the thrown knife is the first and only entity.
		DTTempKnifeEntity k = (DTTempKnifeEntity) w.loadedEntityList.get(0);
		assertSame(DTItems.KNIFE, k.getKnifeType());
		assertTrue(k.field_70159_w > 0.8);
		assertEquals(1, sounds());
	}

	void land() {
		// Five ticks are enough for a shot from D to reach something three cells east.
		for (int i = 0; i < 5; i++)
			w.tick();
	}

	@Test
	public void bombsAndKnivesActWhereTheyLand() {
		BlockPos ahead = D.func_177967_a(EnumFacing.EAST, 3);
		// Two blocks stacked three cells east form a wall in the path of the shot.
		w.func_175656_a(ahead, Blocks.field_150348_b.func_176223_P());
		w.func_175656_a(ahead.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		fire(DTItems.BOMB_FRAG);
		land();
		// The frag bomb must detonate once at x 3, where the wall stands, with size 2.5, and leave
		// no entity behind.
		assertEquals(1, w.explosions.size());
		assertEquals(2.5F, w.explosions.get(0).size, 0);
		assertEquals(3, (int) w.explosions.get(0).x);
		assertTrue(w.loadedEntityList.isEmpty());
		// Clearing the wall lets the next shots reach the zombie placed at x 3.5.
		w.func_175698_g(ahead);
		w.func_175698_g(ahead.func_177984_a());
		EntityLivingBase z = (EntityLivingBase) EntityList.func_188429_b(new ResourceLocation("zombie"), w);
		put(z).setPosition(3.5, 64, 0.5);
		fire(DTItems.BOMB_CRYO);
		land();
		// The cryo bomb must leave an effect with amplifier 5 on the zombie.
		assertEquals(5, z.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		fire(DTItems.KNIFE);
		land();
		// The knife hit leaves the zombie at 16 health and drops exactly one knife back.
		assertEquals(16, z.func_110143_aJ(), 0);
		assertEquals(1, drops(DTItems.KNIFE));
	}

	@Test
	public void cauldrons() {
		set(Blocks.field_150383_bp);
		// Emptying WB into the vanilla cauldron returns B and raises the level to 3.
		assertSame(B, fire(WB).func_77973_b());
		assertEquals(3, lv(BlockCauldron.field_176591_a));
		// From a stack of three B, one is used: two stay in slot 0, the result is placed in slot
		// 1, and the level drops back to 0.
		t.setInventorySlotContents(0, new ItemStack(B, 3));
		assertEquals(2, fire().func_190916_E());
		assertSame(WB, t.getStackInSlot(1).func_77973_b());
		assertEquals(0, lv(BlockCauldron.field_176591_a));
		// Against the empty cauldron, B comes back as B and SH comes back with a count of 1.
		assertSame(B, fire(B).func_77973_b());
		assertEquals(1, fire(SH).func_190916_E());
		set(DTBlocks.CAULDRON);
		// The mod cauldron holds water and lava at once. One WB plus one LB must give a combined
		// level of 6, and firing B at the mixed cauldron leaves that total unchanged.
		assertSame(B, fire(WB).func_77973_b());
		assertSame(B, fire(LB).func_77973_b());
		assertEquals(6, lv(DTCauldron.WATERLEVEL) + lv(DTCauldron.LAVALEVEL));
		assertSame(B, fire(B).func_77973_b());
		assertEquals(6, lv(DTCauldron.WATERLEVEL) + lv(DTCauldron.LAVALEVEL));
		// A further item fired at the mix returns with a value of 1, empties both levels and drops
		// exactly one block item.
		assertEquals(1, fire(Items.field_151038_n).func_77952_i());
		assertEquals(0, lv(DTCauldron.WATERLEVEL) + lv(DTCauldron.LAVALEVEL));
		assertEquals(1, drops(Item.func_150898_a(Blocks.field_150343_Z)));
		// With only one liquid in it, B takes that liquid back: WB after WB, then LB after LB.
		// Both levels end at 0.
		fire(WB);
		assertSame(WB, fire(B).func_77973_b());
		fire(LB);
		assertSame(LB, fire(B).func_77973_b());
		assertEquals(0, lv(DTCauldron.WATERLEVEL) + lv(DTCauldron.LAVALEVEL));
		// The block item dropped earlier is the only entity left.
		assertEquals(1, w.loadedEntityList.size());
	}

	@Test
	public void firestarter() {
		// Fired at empty air, the firestarter places a block at F and returns a stack reading 1.
		ItemStack s = fire(DTItems.FIRESTARTER);
		assertSame(Blocks.field_150480_ab, w.func_180495_p(F).func_177230_c());
		assertEquals(1, s.func_77952_i());
		set(Blocks.field_150335_W);
		// Against the block now set at F, the same stack instance must come back, F must be
		// emptied and one explosion recorded.
		assertSame(s, fire());
		assertTrue(w.func_175623_d(F) && w.explosions.size() == 1);
		set(Blocks.field_150348_b);
		assertEquals(1, fire().func_77952_i());
		w.func_175698_g(F);
		// With damage set to 64, one more use must leave slot 0 empty, and no item entity is
		// spawned.
		s.setItemDamage(64);
		assertTrue(fire().func_190926_b());
		assertTrue(w.loadedEntityList.isEmpty());
	}

	@Test
	public void sourceScoop() {
		set(Blocks.field_150355_j);
		// A source block at F is taken: B becomes WB and F is left empty.
		assertSame(WB, fire(B).func_77973_b());
		assertTrue(w.func_175623_d(F));
		set(Blocks.field_150353_l);
		t.setInventorySlotContents(0, new ItemStack(B, 2));
		// With two B loaded, one is used and the result goes to slot 1, leaving one in slot 0.
		assertEquals(1, fire().func_190916_E());
		assertSame(LB, t.getStackInSlot(1).func_77973_b());
		// Slots 1 to 8 are filled so the result has no room and must be dropped as an item
		// instead.
		for (int i = 1; i < 9; i++)
			t.setInventorySlotContents(i, new ItemStack(SH));
		set(Blocks.field_150353_l);
		t.setInventorySlotContents(0, new ItemStack(B, 2));
		fire();
		assertEquals(1, drops(LB));
		set(Blocks.field_150355_j);
		// SH fired at water is ejected as one dropped item.
		fire(SH);
		assertEquals(1, drops(SH));
		// At level 1 the liquid is not taken: B is ejected and the block at F stays in place.
		w.func_175656_a(F, Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 1));
		fire(B);
		assertEquals(1, drops(B));
		assertSame(Blocks.field_150358_i, w.func_180495_p(F).func_177230_c());
	}

	@Test
	public void milking() {
		// A cow given a negative growing age must yield nothing over 20 shots.
		put(new EntityCow(w)).setGrowingAge(-1);
		for (int i = 0; i < 20; i++)
			fire(B);
		assertEquals(0, drops(Items.field_151117_aB));
		put(new EntityCow(w));
		put(new EntityMooshroom(w));
		// Each loop stops at its first drop, so the assertions require exactly one result per loop
		// rather than one per shot.
		for (int i = 0; i < 40 && drops(Items.field_151117_aB) == 0; i++)
			fire(B);
		for (int i = 0; i < 40 && drops(Items.field_151009_A) == 0; i++)
			fire(Items.field_151054_z);
		assertEquals(1, drops(Items.field_151117_aB));
		assertEquals(1, drops(Items.field_151009_A));
	}

	@Test
	public void unregisteredMilkingTakesOneBucketOrBowlEach() {
		for (int i = 0; i < 20; i++)
			put(new EntityMooshroom(w));
		// Calls the behaviour directly rather than through the dispenser. Even with 20 mooshrooms
		// in reach, one B and one bowl must yield one result each, and the returned B stack must
		// be empty.
		DTDispenseMilking milking = new DTDispenseMilking();
		assertTrue(milking.func_82482_a(new BlockSourceImpl(w, D), new ItemStack(B)).func_190926_b());
		milking.func_82482_a(new BlockSourceImpl(w, D), new ItemStack(Items.field_151054_z));
		assertEquals(1, drops(Items.field_151117_aB));
		assertEquals(1, drops(Items.field_151009_A));
	}

	@Test
	public void shearing() {
		EntityMooshroom m = put(new EntityMooshroom(w));
		EntitySheep s = put(new EntitySheep(w));
		// With both animals in F, the first use shears the sheep, leaves the mooshroom alive,
		// drops block items and puts one point of damage on the stack.
		assertEquals(1, fire(SH).func_77952_i());
		assertTrue(s.getSheared() && !m.field_70128_L && drops(Item.func_150898_a(Blocks.field_150325_L)) > 0);
		fire(SH);
		// With the sheep already sheared, the second SH is ejected and the mooshroom is still
		// untouched.
		assertTrue(drops(SH) == 1 && !m.field_70128_L);
		// Removing the sheep makes the mooshroom the target, which drops five block items.
		s.func_70106_y();
		fire(SH);
		assertEquals(5, drops(Item.func_150898_a(Blocks.field_150337_Q)));
		w.loadedEntityList.clear();
		put(new EntityChicken(w));
		ItemStack sh = new ItemStack(SH);
		// With this enchantment at level 2, the chicken yields 3 items, and the next shot ejects
		// the shears.
		sh.addEnchantment(Enchantments.field_185308_t, 2);
		t.setInventorySlotContents(0, sh);
		fire();
		assertEquals(3, drops(Items.field_151008_G));
		fire();
		assertEquals(1, drops(SH));
	}

	@Test
	public void bucketsPourAndRestIsThrown() {
		// Outside a cauldron, WB pours a block into F and returns B. With F now filled, LB and the
		// bowl are ejected, and the second recorded event has type 1000.
		assertSame(B, fire(WB).func_77973_b());
		assertSame(Blocks.field_150358_i, w.func_180495_p(F).func_177230_c());
		fire(LB);
		fire(Items.field_151054_z);
		assertEquals(2, drops(LB) + drops(Items.field_151054_z));
		assertEquals(1000, w.events.get(1).type);
	}
}
