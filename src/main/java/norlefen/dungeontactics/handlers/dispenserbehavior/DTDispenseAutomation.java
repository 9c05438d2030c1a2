/*
 * Gives the dispenser behavior that depends on what is in front of it. It reads the block at
 * frontPos and any living mobs in the one-block space ahead, then takes the first action that
 * matches, in a fixed order: cauldron, firestarter, scooping a liquid source, milking, stew,
 * shearing, pouring a filled bucket. When nothing matches, it hands the stack to the shared
 * default behavior, which ejects it. Cauldron work goes through dispenseCauldron and liquid
 * scooping through dispenseBucket, and both refill through fillBucket. milkEntity and shearEntity
 * spawn drops at the mob and use up or wear down the tool.
 */
package norlefen.dungeontactics.handlers.dispenserbehavior;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.DTCauldron;
import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.handlers.Util.DTFakePlayer;

public class DTDispenseAutomation implements IBehaviorDispenseItem {

    /**
     * Shared fallback used wherever no special case applies; it ejects one item of the given stack
     * out of the dispenser.
     */
    public static final BehaviorDefaultDispenseItem DEFAULT = new BehaviorDefaultDispenseItem();

    /**
     * Returns the stack the dispenser keeps in the slot. Each branch returns as soon as it acts,
     * so the order of the checks decides which action wins when several could apply. For example,
     * an empty bucket facing a water source with a cow in front scoops the water and never milks
     * the cow.
     */
    public ItemStack func_82482_a(IBlockSource source, ItemStack stack)
    {
        World world = source.func_82618_k();
        IBlockState state = world.func_180495_p(source.func_180699_d());
        // frontSpace is one step along the dispenser's facing, built from the direction vector
        // scaled by 1. It only sizes the one-block box used by the mob searches below.
        EnumFacing facing = (EnumFacing)state.func_177228_b().get(BlockDirectional.field_176387_N);
        BlockPos frontSpace = source.func_180699_d().func_177971_a(extend(facing.func_176730_m(), 1));
        
        // frontPos, taken from the dispenser's own facing, is the block that every block-level
        // action targets.
        EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        BlockPos frontPos = source.func_180699_d().func_177972_a(enumfacing);
        IBlockState frontState = world.func_180495_p(frontPos);
        Block block = frontState.func_177230_c();
        
        // A cauldron in front comes before every other check. dispenseCauldron returns items it
        // has no use for unchanged, so those stay in the dispenser instead of being ejected.
        if(block instanceof BlockCauldron)
        {
            BlockCauldron cauldron = (BlockCauldron)block;
            return dispenseCauldron(world, cauldron, frontState, frontPos, stack, source);
        }
        
        if(block instanceof DTCauldron)
        {
            DTCauldron cauldron = (DTCauldron)block;
            return dispenseCauldron(world, cauldron, frontState, frontPos, stack, source);
        }
        
        // The firestarter never reaches the default ejection. It lights air, sets off TNT or does
        // nothing, and the stack always stays in the dispenser.
        if(stack.func_77973_b() == DTItems.FIRESTARTER)
        {
            if(world.func_175623_d(frontPos))
            {
                world.func_175656_a(frontPos, Blocks.field_150480_ab.func_176223_P());
                
                // Each fire placed costs one point of durability, rolled with the world's random
                // and no player. If that damage breaks the item, the count is set to zero, which
                // empties the slot.
                if(stack.func_96631_a(1, world.field_73012_v, null))
                {
                    stack.func_190920_e(0);
                }
            }
            else
            {
                if(world.func_180495_p(frontPos).func_177230_c() == Blocks.field_150335_W)
                {
                    // The TNT block's handler gets a state with its explode flag set to true, and
                    // then the block itself is cleared from the world.
                    Blocks.field_150335_W.func_176206_d(world, frontPos, Blocks.field_150335_W.func_176223_P().func_177226_a(BlockTNT.field_176246_a, true));
                    world.func_175698_g(frontPos);
                }
            }
            
            return stack;
        }
        
        // Only an empty bucket scoops, and only a source block (level 0). Flowing liquid and other
        // items fall through to the mob and bucket checks.
        if(stack.func_77973_b() == Items.field_151133_ar && block instanceof BlockLiquid && frontState.func_177229_b(BlockLiquid.field_176367_b) == 0)
        {
            return dispenseBucket(world, block, frontState, frontPos, stack, source);
        }
        
        // Only EntityLiving mobs whose bounding boxes meet the one-block box in front are counted.
        // With none, all mob branches are skipped.
        List<EntityLiving> entities = world.func_72872_a(EntityLiving.class, new AxisAlignedBB(frontSpace));
        
        if(!entities.isEmpty())
        {
            if(stack.func_77973_b() == Items.field_151133_ar)
            {
                if(block instanceof BlockLiquid && frontState.func_177229_b(BlockLiquid.field_176367_b) == 0)
                {
                    return dispenseBucket(world, block, frontState, frontPos, stack, source);
                }
                
                // A mooshroom is a subclass of cow, so mooshrooms can be milked here as well.
                List<EntityCow> moos = world.func_72872_a(EntityCow.class, new AxisAlignedBB(frontSpace));
    
                if(moos != null && moos.size() > 0)
                {
                    for(EntityCow moo : moos)
                    {
                        Random rand = new Random();
                        // A cow qualifies only if its growing age is not negative, it is not a
                        // child, and a coin flip passes (nextInt(2) == 0, a 50% chance). The first
                        // cow that qualifies is milked and the loop stops. If every roll fails,
                        // control falls through and the default behavior ejects the empty bucket.
                        if(moo.func_70874_b() >= 0 && !moo.func_70631_g_() && rand.nextInt(2) == 0)
                        {
                            // The milk is dropped into the world beside the cow rather than put
                            // back in the dispenser, and one empty bucket is taken from the stack.
                            milkEntity(moo, new ItemStack(Items.field_151117_aB), stack, rand);
                            
                            return stack;
                        }
                    }
                }
            }
            
            if(stack.func_77973_b() == Items.field_151054_z)
            {
                List<EntityMooshroom> shrooms = world.func_72872_a(EntityMooshroom.class, new AxisAlignedBB(frontSpace));
    
                if(shrooms != null && shrooms.size() > 0)
                {
                    for(EntityMooshroom shroom : shrooms)
                    {
                        Random rand = new Random();
                        // Uses the same age and 50% rules as for cows. A mooshroom that passes
                        // gets its stew dropped beside it, and one bowl is consumed.
                        if(shroom.func_70874_b() >= 0 && !shroom.func_70631_g_() && rand.nextInt(2) == 0)
                        {
                            milkEntity(shroom, new ItemStack(Items.field_151009_A), stack, rand);
                            
                            return stack;
                        }
                    }
                }
            }
            
            if(stack.func_77973_b() == Items.field_151097_aZ)
            {
                List<EntitySheep> sheeps = world.func_72872_a(EntitySheep.class, new AxisAlignedBB(frontSpace));
                
                // Sheep, mooshrooms and chickens are tried in that order. Each later kind is tried
                // only when no mob of an earlier kind is in the box at all. So a sheep that is
                // present but not shearable ends the search, and the shears go on to the default
                // ejection.
                if(sheeps != null && sheeps.size() > 0)
                {
                    for(EntitySheep sheep : sheeps)
                    {
                        if(sheep.isShearable(stack, world, source.func_180699_d()))
                        {
                            // onSheared gets the dispenser's position and the shears' fortune
                            // level and returns the drops. shearEntity then scatters those drops
                            // and damages the shears through the fake player.
                            List<ItemStack> drops = sheep.onSheared(stack, world, source.func_180699_d(), EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
                            shearEntity(sheep, stack, DTFakePlayer.instance(world), drops);

                            return stack;
                        }
                    }
                }
                else
                {
                    List<EntityMooshroom> moos = world.func_72872_a(EntityMooshroom.class, new AxisAlignedBB(frontSpace));
                    
                    if(moos != null && moos.size() > 0)
                    {
                        for(EntityMooshroom moo : moos)
                        {
                            if(moo.isShearable(stack, world, source.func_180699_d()))
                            {
                                List<ItemStack> drops = moo.onSheared(stack, world, source.func_180699_d(), EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
                                shearEntity(moo, stack, DTFakePlayer.instance(world), drops);

                                return stack;
                            }
                        }
                    }
                    else
                    {
                        List<EntityChicken> chikas = world.func_72872_a(EntityChicken.class, new AxisAlignedBB(frontSpace));
                        
                        if(chikas != null && chikas.size() > 0)
                        {
                            for(EntityChicken chika : chikas)
                            {
                                // A chicken is plucked only if it is an adult and its
                                // hurt-resistance timer has run out, so plucking is paced by that
                                // cooldown. It drops 1 + fortune feathers at eye height (fortune 2
                                // gives 3), the shears lose one point of durability, and the
                                // chicken takes 1 damage.
                                if(!chika.func_70631_g_() && chika.field_70172_ad <= 0)
                                {
                                    int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
                                    chika.func_145778_a(Items.field_151008_G, 1 + fortune, chika.func_70047_e());
                                    stack.func_77972_a(1, DTFakePlayer.instance(world));
                                    chika.func_70097_a(DamageSource.field_76377_j, 1.0F);

                                    return stack;
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // A filled water or lava bucket that gets this far is poured into frontPos with no player.
        // On success the slot gets one empty bucket; otherwise the default behavior ejects the
        // filled bucket.
        if(stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == Items.field_151129_at)
        {
            ItemBucket itembucket = (ItemBucket)stack.func_77973_b();
            return itembucket.func_180616_a(null, source.func_82618_k(), frontPos) ? new ItemStack(Items.field_151133_ar) : DEFAULT.func_82482_a(source, stack);
        }
        
        return DEFAULT.func_82482_a(source, stack);
    }
    
    /**
     * Multiplies each component by scale. For example, (0,0,-1) with scale = 2 gives (0,0,-2).
     */
    public static Vec3i extend(Vec3i v, int scale)
    {
        return new Vec3i(v.func_177958_n() * scale, v.func_177956_o() * scale, v.func_177952_p() * scale);
    }
    
    /**
     * Chooses the filled bucket from the liquid's material: a water source gives a water bucket
     * and a lava source gives a lava bucket. Any other block, or a liquid whose level is not 0,
     * makes the default behavior eject the empty bucket.
     */
    public ItemStack dispenseBucket(World world, Block block, IBlockState state, BlockPos pos, ItemStack stack, IBlockSource source)
    {
        Material material = state.func_185904_a();
        Item item;
        
        if(Material.field_151586_h.equals(material) && block instanceof BlockLiquid && state.func_177229_b(BlockLiquid.field_176367_b) == 0)
        {
            item = Items.field_151131_as;
        }
        else
        {
            if(!Material.field_151587_i.equals(material) || !(block instanceof BlockLiquid) || state.func_177229_b(BlockLiquid.field_176367_b) != 0)
            {
                return DEFAULT.func_82482_a(source, stack);
            }

            item = Items.field_151129_at;
        }
        
        // The source block is removed before the bucket is filled, so the liquid is gone even if
        // fillBucket then has to eject the filled bucket.
        world.func_175698_g(pos);
        return fillBucket(source, stack, item);
    }
    
    /**
     * Hands on a bucket filled with item in place of one empty bucket of the stack.
     */
    private ItemStack fillBucket(IBlockSource source, ItemStack stack, Item item)
    {
        // One empty bucket is removed first. If that was the last one, the filled bucket is
        // returned and takes the now-empty slot.
        stack.func_190918_g(1);
        
        if(stack.func_190926_b())
        {
            return new ItemStack(item);
        }
        else
        {
            // Otherwise the filled bucket is added to the dispenser's inventory. A negative result
            // means there was no room, and the filled bucket is ejected instead.
            if(((TileEntityDispenser)source.func_150835_j()).func_146019_a(new ItemStack(item)) < 0)
            {
                DEFAULT.func_82482_a(source, new ItemStack(item));
            }
            
            return stack;
        }
    }
    
    /**
     * Pouring always raises the cauldron to level 3, and scooping needs exactly level 3. For
     * example, a vanilla cauldron at level 2 accepts a water bucket but will not fill an empty
     * one. Items with no matching case, and buckets that don't fit the current level, are returned
     * unchanged, so nothing is ejected.
     */
    public ItemStack dispenseCauldron(World world, Block cauldron, IBlockState state, BlockPos pos, ItemStack stack, IBlockSource source)
    {
        if(cauldron instanceof BlockCauldron)
        {
            if(stack.func_77973_b() == Items.field_151131_as)
            {
                if (state.func_177229_b(BlockCauldron.field_176591_a) < 3)
                {
                    world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((BlockCauldron)cauldron).func_176590_a(world, pos, state, 3);
                    // The shrunk stack is thrown away, and one empty bucket is returned to take
                    // its place.
                    stack.func_190918_g(1);

                    return new ItemStack(Items.field_151133_ar);
                }
            }
            
            if(stack.func_77973_b() == Items.field_151133_ar)
            {
                if (state.func_177229_b(BlockCauldron.field_176591_a) == 3)
                {
                    world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((BlockCauldron)cauldron).func_176590_a(world, pos, state, 0);
                    return fillBucket(source, stack, Items.field_151131_as);
                }
            }
        }
        
        if(cauldron instanceof DTCauldron)
        {
            if(stack.func_77973_b() == Items.field_151131_as)
            {
                if (state.func_177229_b(DTCauldron.WATERLEVEL) < 3)
                {
                    world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((DTCauldron)cauldron).setWaterLevel(world, pos, state, 3);
                    stack.func_190918_g(1);
                    
                    return new ItemStack(Items.field_151133_ar);
                }
            }
            
            if(stack.func_77973_b() == Items.field_151129_at)
            {
                if (state.func_177229_b(DTCauldron.LAVALEVEL) < 3)
                {
                    world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((DTCauldron)cauldron).setLavaLevel(world, pos, state, 3);
                    stack.func_190918_g(1);
                    
                    return new ItemStack(Items.field_151133_ar);
                }
            }
            
            if(stack.func_77973_b() == Items.field_151133_ar)
            {
                // A DTCauldron that holds both water and lava gives nothing to an empty bucket.
                if (state.func_177229_b(DTCauldron.WATERLEVEL) > 0 && state.func_177229_b(DTCauldron.LAVALEVEL) > 0)
                {
                    return stack;
                }
                
                // Scooping needs that liquid at level 3 and sets it back to 0. A cauldron at level
                // 1 or 2 is left as it is, and the empty bucket stays in the dispenser.
                if (state.func_177229_b(DTCauldron.WATERLEVEL) == 3)
                {
                    world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((DTCauldron)cauldron).setWaterLevel(world, pos, state, 0);
                    return fillBucket(source, stack, Items.field_151131_as);
                }
                else if (state.func_177229_b(DTCauldron.LAVALEVEL) == 3)
                {
                    world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    ((DTCauldron)cauldron).setLavaLevel(world, pos, state, 0);
                    return fillBucket(source, stack, Items.field_151129_at);
                }
            }
            
            // Any shovel runs the cauldron's cook step as the fake player, using the shovel's
            // fortune level, and the shovel stays in the dispenser.
            if(stack.func_77973_b() instanceof ItemSpade)
            {
                int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
                DTCauldron.cook(world, DTFakePlayer.instance(world), stack, state, pos, fortune);
                
                return stack;
            }
        }
        
        return stack;
    }
    
    /**
     * Plays a sound at the target and drops the item 1.0 above the mob's base. The drop gets a
     * small random push: up to 0.05 upward, and between -0.1 and 0.1 on x and z. Then one item is
     * taken from the stack. A null drops does nothing and leaves the stack as it is.
     */
    public void milkEntity(EntityLiving target, ItemStack drops, ItemStack stack, Random rand)
    {
        if(drops != null)
        {
            target.func_184185_a(SoundEvents.field_187564_an, 1.0F, 1.0F);
            EntityItem drop = target.func_70099_a(drops, 1.0F);
            drop.field_70181_x += rand.nextFloat() * 0.05F;
            drop.field_70159_w += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
            drop.field_70179_y += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
            stack.func_190918_g(1);
        }
    }
    
    /**
     * The caller has already called onSheared and passes in its drops, so this method only spawns
     * them and wears down the tool. The tool is placed in the fake player's hand even when it
     * turns out not to be shears, and in that case nothing drops and nothing is damaged.
     */
    public void shearEntity(EntityLiving target, ItemStack tool, DTFakePlayer player, List<ItemStack> drops)
    {
        player.setItemInHand(tool);

        if(tool != null && tool.func_77973_b() instanceof ItemShears)
        {
            player.func_184821_cY();
            Random rand = new Random();
            for(ItemStack item : drops)
            {
                EntityItem drop = target.func_70099_a(item, 1.0F);
                drop.field_70181_x += rand.nextFloat() * 0.05F;
                drop.field_70159_w += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
                drop.field_70179_y += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
            }
            
            // The durability loss is charged to the fake player.
            tool.func_77972_a(1, player);
        }
    }
}
