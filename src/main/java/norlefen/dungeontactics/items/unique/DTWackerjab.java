package norlefen.dungeontactics.items.unique;

import java.util.Random;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import norlefen.dungeontactics.items.DTKnife;

/**
 * A DTKnife variant that swaps a non-player target for a randomly picked mob through shenanigans,
 * either on hit or on a main-hand interaction with an entity. For player attackers, shenanigans
 * first stops if func_184811_cZ reports the item. Otherwise it re-arms the item with 20 unless
 * field_75098_d is set, then replaces the target with a new entity at the same place and
 * orientation with the same func_110143_aJ value. Both callers damage the stack by 1 only when
 * shenanigans returns true.
 */
public class DTWackerjab extends DTKnife {

    public DTWackerjab(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
        super(name, material, attackDamage, attackSpeed);
        this.func_77656_e(2000);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.DARK_AQUA + super.func_77653_i(stack);
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    public boolean func_82789_a(ItemStack stack, ItemStack material) { return material.func_77969_a(new ItemStack(Items.field_151062_by)) ||
    		super.func_82789_a(stack, material); }

    /**
     * When the gate blocks or the target is a player, this returns false and no durability is
     * used.
     */
    public boolean func_77644_a(ItemStack stack,  EntityLivingBase target, EntityLivingBase attacker) {
    	if (shenanigans(target.func_130014_f_(), stack ,target, attacker)) {
    		stack.func_77972_a(1, attacker);
    		return true;
    	}
    	return false;
    }
    
    /**
     * Only MAIN_HAND tries the swap. The off hand, or a false result from shenanigans, falls
     * through to the parent's handler.
     */
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
    	if (hand == EnumHand.MAIN_HAND) {
    		if (shenanigans(target.func_130014_f_(), stack, target, player)) {
    			stack.func_77972_a(1, player);
    			return true;
    		}
    	}
    	return super.func_111207_a(stack, player, target, hand);
    }
    
    public boolean shenanigans(World world, ItemStack stack,  EntityLivingBase target, EntityLivingBase attacker) {
    	if(attacker instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)attacker;
			// While func_185141_a reports the item, this returns false before anything changes.
			// Otherwise a player without field_75098_d re-arms it with 20, even if the target
			// turns out to be a player.
			if(player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return false;
			if (!player.field_71075_bZ.field_75098_d) {
				player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
			}
		}
    	        
    	// The swap itself runs only when field_72995_K is false. True is still returned on both
    	// sides, so the caller damages the stack either way.
    	if (target != null && !(target instanceof EntityPlayer)) {
    		if (!world.field_72995_K) {
    			// The created entity is cast to EntityLiving. If creation yields null, nothing
    			// spawns, the target stays, and true is still returned.
    			EntityLiving entity = (EntityLiving) EntityList.func_188429_b(this.pickMobSpawner(field_77697_d), world);
    	        if(entity != null) {
    	            entity.func_70012_b(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
    	            entity.field_70759_as = entity.field_70177_z;
    	            entity.field_70761_aq = entity.field_70177_z;
    	            // func_180482_a gets the difficulty at the new entity's block position and
    	            // null. It runs before func_70606_j, so the spawned entity keeps the target's
    	            // func_110143_aJ value.
    	            entity.func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
    	            entity.func_70606_j(target.func_110143_aJ());
    	            world.func_72838_d(entity);
    	            // The old target is removed only after its replacement has been added to the
    	            // world.
    	            target.func_70106_y();
    	        }
    	    }
    		return true;
    	}
    	return false;
    }
    
    /**
     * nextInt(19) yields 0 to 18, and each value has its own case. So each of the 19 names comes
     * up with chance 1/19, and the default is never reached.
     */
    private ResourceLocation pickMobSpawner(Random rand) {
    	switch(rand.nextInt(19)) {
        	case 0: return new ResourceLocation("chicken");
        	case 1: return new ResourceLocation("cow");
        	case 2: return new ResourceLocation("sheep");
        	case 3: return new ResourceLocation("pig");
        	case 4: return new ResourceLocation("bat");
        	case 5: return new ResourceLocation("polar_bear");
        	case 6: return new ResourceLocation("creeper");
        	case 7: return new ResourceLocation("zombie");
        	case 8: return new ResourceLocation("zombie_villager");
        	case 9: return new ResourceLocation("husk");
        	case 10: return new ResourceLocation("zombie_pigman");
        	case 11: return new ResourceLocation("skeleton");
        	case 12: return new ResourceLocation("stray");
        	case 13: return new ResourceLocation("wither_skeleton");
        	case 14: return new ResourceLocation("witch");
        	case 15: return new ResourceLocation("spider");
        	case 16: return new ResourceLocation("cave_spider");
        	case 17: return new ResourceLocation("blaze");
        	case 18: return new ResourceLocation("ghast");
        	default: return new ResourceLocation("squid");
    	}
    }

}
