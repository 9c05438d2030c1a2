/*
 * Gives a dispenser behavior that works on animals standing in the one block the dispenser faces,
 * with the action chosen by which item is being dispensed. The dispense method reads the facing
 * from the dispenser's block state and uses extend to find the block in front. It then searches
 * that block's box for cows, mooshrooms or sheep. Milking passes each chosen animal to milkEntity,
 * which spawns a new item and uses up one of the dispensed stack. Shearing asks the animal for its
 * drops and hands them to shearEntity, which spawns them and damages the tool through a fake
 * player.
 */
package norlefen.dungeontactics.handlers.dispenserbehavior;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;

import norlefen.dungeontactics.handlers.Util.DTFakePlayer;

public class DTDispenseMilking implements IBehaviorDispenseItem {
    /**
     * The three item checks are separate ifs on one item, so at most one branch runs. The same
     * stack object is returned, changed in place, so the dispenser keeps whatever is left of it.
     */
    public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        TileEntityDispenser tile = source.func_150835_j();
        IBlockState state = tile.func_145831_w().func_180495_p(source.func_180699_d());
        EnumFacing facing = (EnumFacing) state.func_177228_b().get(BlockDirectional.field_176387_N);
        // Adds the facing's unit vector to the dispenser position. For example, a vector of
        // (0,1,0) on a dispenser at (5,64,5) gives (5,65,5), and the box built from it covers only
        // that block.
        BlockPos frontPos = source.func_180699_d().func_177971_a(extend(facing.func_176730_m(), 1));
        if (stack.func_77973_b() == Items.field_151133_ar) {
            List<EntityCow> moos = tile.func_145831_w().func_72872_a(EntityCow.class, new AxisAlignedBB(frontPos));
            // A null or empty search result skips the branch and returns the stack unchanged.
            if (moos != null && moos.size() > 0) {
                for (EntityCow moo : moos) {
                    // A fresh Random is made for each cow, and each cow passes the check with a
                    // one-in-two chance while buckets are left.
                    Random rand = new Random();
                    // The empty-stack test comes first, so once the last item is used up inside
                    // this loop, later cows are skipped. A cow is used only if its func_70874_b is
                    // zero or more and func_70631_g_ is false.
                    if (!stack.func_190926_b() && moo.func_70874_b() >= 0 && !moo.func_70631_g_() && rand.nextInt(2) == 0) {
                        moo.func_184185_a(SoundEvents.field_187564_an, 1.0F, 1.0F);
                        // Every cow in the block may be handled on a single dispense, one bucket
                        // each.
                        milkEntity(moo, new ItemStack(Items.field_151117_aB), stack, rand);
                    }
                }
            }
        }
        if (stack.func_77973_b() == Items.field_151054_z) {
            List<EntityMooshroom> shrooms = tile.func_145831_w()
                    .func_72872_a(EntityMooshroom.class, new AxisAlignedBB(frontPos));
            if (shrooms != null && shrooms.size() > 0) {
                for (EntityMooshroom shroom : shrooms) {
                    Random rand = new Random();
                    // Same rules as the cow loop, but for mooshrooms, and they give a different
                    // item.
                    if (!stack.func_190926_b() && shroom.func_70874_b() >= 0 && !shroom.func_70631_g_() && rand.nextInt(2) == 0) {
                        shroom.func_184185_a(SoundEvents.field_187564_an, 1.0F, 1.0F);
                        milkEntity(shroom, new ItemStack(Items.field_151009_A), stack, rand);
                    }
                }
            }
        }
        if (stack.func_77973_b() == Items.field_151097_aZ) {
            List<EntitySheep> sheeps = tile.func_145831_w().func_72872_a(EntitySheep.class, new AxisAlignedBB(frontPos));
            if (sheeps != null && sheeps.size() > 0) {
                for (EntitySheep sheep : sheeps) {
                    // The dispenser's own position, not the sheep's, is handed to isShearable and
                    // onSheared, and the stack's enchantment level is passed as the last argument.
                    if (!stack.func_190926_b() && sheep.isShearable(stack, tile.func_145831_w(), source.func_180699_d())) {
                        List<ItemStack> drops = sheep.onSheared(stack, tile.func_145831_w(), source.func_180699_d(),
                                EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
                        shearEntity(sheep, stack, DTFakePlayer.instance(tile.func_145831_w()), drops);
                    }
                }
            } else {
                // Mooshrooms are searched only when no sheep was found, so a block holding both
                // only shears the sheep.
                List<EntityMooshroom> moos = tile.func_145831_w()
                        .func_72872_a(EntityMooshroom.class, new AxisAlignedBB(frontPos));
                if (moos != null && moos.size() > 0) {
                    for (EntityMooshroom moo : moos) {
                        if (!stack.func_190926_b() && moo.isShearable(stack, tile.func_145831_w(), source.func_180699_d())) {
                            List<ItemStack> drops = moo.onSheared(stack, tile.func_145831_w(), source.func_180699_d(),
                                    EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
                            shearEntity(moo, stack, DTFakePlayer.instance(tile.func_145831_w()), drops);
                        }
                    }
                }
            }
        }
        return stack;
    }

    /**
     * Multiplies each component by scale. For example, (0,1,0) with scale=2 gives (0,2,0).
     */
    public static Vec3i extend(Vec3i v, int scale) {
        return new Vec3i(v.func_177958_n() * scale, v.func_177956_o() * scale, v.func_177952_p() * scale);
    }

    /**
     * Spawns the item at the target with an offset of 1.0F. It adds 0 to 0.05 to the first
     * velocity field and -0.1 to 0.1 to the other two, then takes one from the dispensed stack. A
     * null drops spawns and consumes nothing.
     */
    public void milkEntity(EntityLiving target, ItemStack drops, ItemStack stack, Random rand) {
        if (drops != null) {
            EntityItem drop = target.func_70099_a(drops, 1.0F);
            drop.field_70181_x += rand.nextFloat() * 0.05F;
            drop.field_70159_w += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
            drop.field_70179_y += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
            stack.func_190918_g(1);
        }
    }

    public void shearEntity(EntityLiving target, ItemStack tool, DTFakePlayer player, List<ItemStack> drops) {
        // The tool goes into the fake player's hand before the shears check, so it is set even
        // when that check fails.
        player.setItemInHand(tool);
        if (tool != null && tool.func_77973_b() instanceof ItemShears) {
            player.func_184821_cY();
            Random rand = new Random();
            // Each drop gets the same spread as in milkEntity, drawn from one Random shared by the
            // whole list.
            for (ItemStack item : drops) {
                EntityItem drop = target.func_70099_a(item, 1.0F);
                drop.field_70181_x += rand.nextFloat() * 0.05F;
                drop.field_70159_w += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
                drop.field_70179_y += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
            }
            // The tool takes one point of damage through the fake player per sheared animal,
            // whatever the number of drops.
            tool.func_77972_a(1, player);
        }
    }
}
