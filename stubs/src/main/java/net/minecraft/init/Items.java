// Stand-in for the game's Items: the vanilla items the mod, FurnaceRecipes and the tests use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;

/**
 * Builds each item directly, with the game's stack sizes and durability where set, where the game
 * reads these fields from its item registry.
 */
public class Items {
	public static final Item field_190931_a = item("air", new Item());
	public static final Item field_151042_j = item("iron_ingot", new Item());
	public static final Item field_151043_k = item("gold_ingot", new Item());
	public static final Item field_151044_h = item("coal", new Item());
	public static final Item field_151045_i = item("diamond", new Item());
	public static final Item field_151128_bU = item("quartz", new Item());
	public static final Item field_151074_bl = item("gold_nugget", new Item());
	public static final Item field_151100_aR = item("dye", new Item());
	public static final Item field_151130_bT = item("netherbrick", new Item());
	public static final Item field_151008_G = item("feather", new Item());
	public static final Item field_151062_by = item("experience_bottle", new Item());
	public static final Item field_151054_z = item("bowl", new Item());
	public static final Item field_151009_A = item("mushroom_stew", new Item().func_77625_d(1));
	public static final Item field_151133_ar = item("bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
	public static final Item field_151131_as = item("water_bucket", new ItemBucket(Blocks.field_150358_i));
	public static final Item field_151129_at = item("lava_bucket", new ItemBucket(Blocks.field_150356_k));
	/**
	 * A plain Item here, so using it does nothing; the game's milk bucket is an ItemBucketMilk
	 * that is drunk to clear effects and leaves an empty bucket.
	 */
	public static final Item field_151117_aB = item("milk_bucket", new Item().func_77625_d(1));
	public static final Item field_151033_d = item("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
	public static final Item field_151097_aZ = item("shears", new ItemShears());
	public static final Item field_151010_B = item("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
	public static final Item field_151040_l = item("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
	public static final Item field_151038_n = item("wooden_shovel", new ItemSpade(Item.ToolMaterial.WOOD));
	public static final Item field_151051_r = item("stone_shovel", new ItemSpade(Item.ToolMaterial.STONE));
	public static final Item field_151037_a = item("iron_shovel", new ItemSpade(Item.ToolMaterial.IRON));
	public static final Item field_151011_C = item("golden_shovel", new ItemSpade(Item.ToolMaterial.GOLD));
	public static final Item field_151047_v = item("diamond_shovel", new ItemSpade(Item.ToolMaterial.DIAMOND));

	private static Item item(String name, Item item) {
		return item.func_77655_b(name).setRegistryName("minecraft", name);
	}
}
