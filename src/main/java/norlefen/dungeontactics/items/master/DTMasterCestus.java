/*
 * Implements a master cestus whose right-click abilities depend on which DTItems instance it is.
 * DTItems.CESTUS_PUMMEL strikes an interacted entity nine times in a row. DTItems.CESTUS_ROAR
 * affects every living entity near the player. Both abilities call func_71020_j(0.3F) and record a
 * value on the item in func_184811_cZ, but only while field_75098_d is false. Pummel checks that
 * same record first and falls back to the parent's handling while it is set.
 */
package norlefen.dungeontactics.items.master;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.handlers.IExtendedReach;
import norlefen.dungeontactics.items.DTCestus;

public class DTMasterCestus extends DTCestus implements IExtendedReach {
    public DTMasterCestus(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
        super(name, material, attackSpeed);
        // The parent constructor gets no damage argument, so baseDamage is overwritten here. It is
        // the given damage plus the material's func_78000_c, times 1.5. For example, 4.0 and 2.0
        // give 9.0.
        this.baseDamage = (attackDamage + material.func_78000_c()) * 1.5F;
    }
    
    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        // Only the CESTUS_PUMMEL instance takes this path. Other instances, and pummel while
        // func_185141_a reports the item, go to the parent method.
        if (stack != null && target != null && (this == DTItems.CESTUS_PUMMEL)) {
        	if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
	        	for (int i = 0; i < 9; i++) {
	        		// field_70172_ad is set to 0 around each of the nine func_71059_n calls, so no
	        		// strike leaves a nonzero value in the way of the next one.
	        		target.field_70172_ad = 0;
	            	player.func_184609_a(EnumHand.MAIN_HAND);
	            	target.field_70172_ad = 0;
	                player.func_71059_n(target);
	        	}
        		if (!player.field_71075_bZ.field_75098_d) {
        			player.func_71020_j(0.3F);
	                // Stores 40 for this item, which the func_185141_a check above reads on the
	                // next use.
	                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 40);
	            }
            	return true;
        	}
    	}
        return super.func_111207_a(stack, player, target, hand);
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Instances other than CESTUS_ROAR skip everything here and still get SUCCESS.
        if (this == DTItems.CESTUS_ROAR) {
            player.func_184609_a(hand);
            if(!world.field_72995_K)
        	{
            	// The search box is the player's bounding box grown by 4 on X and Z and by 2 on Y.
            	// The search runs only where field_72995_K is false.
            	AxisAlignedBB area = player.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
                List<EntityLivingBase> list = world.func_72872_a(EntityLivingBase.class, area);
                if(!list.isEmpty()) {
                	for(EntityLivingBase living : list) {
                		if(living != player) {
		                	// The player's own effect is applied again for each other entity
		                	// found. It is only given when at least one other entity is in range,
		                	// and the player is skipped as a target.
		                	player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 0, true, false));
		                	living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 1));
		                	// Each entity gets an X and Z motion of exactly 1 or -1 and keeps its
		                	// own field_70181_x. The sign is judged against the player's position
		                	// plus 0.5. For example, with the player at x=9.2, an entity at 10
		                	// gets +1, while one at 9.5 gets -1 because 9.5 is not greater than
		                	// 9.7.
		                	int offsetX = living.field_70165_t > player.field_70165_t+0.5 ? 1 : -1;
		                	int offsetZ = living.field_70161_v > player.field_70161_v+0.5 ? 1 : -1;
	                		living.func_70016_h(offsetX, living.field_70181_x, offsetZ);
	                		if(living instanceof EntityPlayer) {
	                			((EntityPlayerMP)living).field_71135_a.func_147359_a(new SPacketEntityVelocity(living));
	                		}
                		}
                	}
                }
            }
            // The sound plays on both sides, and the roar's cost is charged even when nobody was
            // in range. The pitch is (1 ± up to 0.2) × 0.7, which lands between 0.56 and 0.84.
            world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            if (!player.field_71075_bZ.field_75098_d) {
            	player.func_71020_j(0.3F);
                player.func_184811_cZ().func_185145_a(player.func_184586_b(hand).func_77973_b(), 60);
            }
        }
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
}
