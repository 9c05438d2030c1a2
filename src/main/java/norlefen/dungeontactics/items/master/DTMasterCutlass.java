/*
 * Implements a master cutlass with abilities keyed to DTItems instances. CUTLASS_PIERCE deals a
 * single direct hit when it interacts with an entity. CUTLASS_RIPOSTE can be held in use like a
 * shield and strikes back. Both abilities are switched off while the off hand holds a shield, bow,
 * sword or tool. The riposte runs in order: func_77659_a starts use with func_184598_c,
 * onUsingTick watches field_70172_ad each tick and strikes func_94060_bK, and func_77615_a handles
 * letting go early.
 */
package norlefen.dungeontactics.items.master;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.items.DTWeaponGeneric;

public class DTMasterCutlass extends DTWeaponGeneric {
    public DTMasterCutlass(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
        super(name, material, attackSpeed);
        // Damage is the given value plus the material's func_78000_c, times 1.5, and it replaces
        // whatever the parent set.
        this.baseDamage = (attackDamage + material.func_78000_c()) * 1.5F;
        // For the riposte name, this registers a "blocking" property. It reads 1.0 while
        // func_184587_cr is true and the active stack from func_184607_cu is this exact stack, and
        // 0.0 otherwise.
        if (name == "master_cutlass_riposte") {
	    	func_185043_a(new ResourceLocation("blocking"), new IItemPropertyGetter()
	        {
                @SideOnly(Side.CLIENT)
	            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
	            {
	                return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
	            }
	        });
    	}
    }
    
    /**
     * The ingot argument is never read; this variant only adds a func_77637_a(null) call.
     */
    public DTMasterCutlass(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed, String ingot) {
    	this(name, material, attackDamage, attackSpeed);
        this.func_77637_a(null);
    }
    
	@SideOnly(Side.CLIENT)
    public EnumAction func_77661_b(ItemStack stack)
    {
		// Only the riposte instance reports BLOCK, and together with the 72000 duration below,
		// only it can be held in use.
		if(this == DTItems.CUTLASS_RIPOSTE) {
    		return EnumAction.BLOCK;
    	}
        return EnumAction.NONE;
    }

    public int func_77626_a(ItemStack stack){
    	if(this == DTItems.CUTLASS_RIPOSTE) {
    		return 72000;
    	}
        return 0;
    }
    
    @Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
		// The off-hand check only looks at the item's type. When the off hand is busy, the parent
		// handles the interaction unchanged.
		boolean offHandBusy = (player.func_184592_cb().func_77973_b() instanceof ItemShield || player.func_184592_cb().func_77973_b() instanceof ItemBow || player.func_184592_cb().func_77973_b() instanceof ItemSword || player.func_184592_cb().func_77973_b() instanceof ItemTool);
		if (offHandBusy) {return super.func_111207_a(stack, player, target, hand);}
		if (stack != null && target != null && (this == DTItems.CUTLASS_PIERCE)) {
			if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
				// The hit uses the player's field_111264_e attribute value directly and deals it
				// in one func_70097_a call. The damage source is built by func_76365_a and marked
				// with func_76348_h.
				float damage = (float)player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
				player.func_184609_a(hand);
				target.func_130011_c(player);
				// With field_77334_n at level 1 or more, and func_70027_ad false on the target,
				// func_70015_d(1) is called before the damage.
				if(EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, stack) > 0 && !target.func_70027_ad() ) {
					target.func_70015_d(1);
				}
				EnchantmentHelper.func_151385_b(player, target);
				target.func_70097_a(DamageSource.func_76365_a(player).func_76348_h(), damage);
				if (!player.field_71075_bZ.field_75098_d) {
	                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 40);
	            }
		        // A successful pierce ends with func_184602_cy and returns true without reaching
		        // the parent.
		        player.func_184602_cy();
				return true;
		    }
		}
		return super.func_111207_a(stack, player, target, hand);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		boolean offHandBusy = (player.func_184592_cb().func_77973_b() instanceof ItemShield || player.func_184592_cb().func_77973_b() instanceof ItemBow || player.func_184592_cb().func_77973_b() instanceof ItemSword || player.func_184592_cb().func_77973_b() instanceof ItemTool);
		// When the off hand is busy, or this is not the riposte, PASS returns the held stack
		// without starting use.
		if (!offHandBusy && (this == DTItems.CUTLASS_RIPOSTE)) {
			player.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}
		return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
	}
	
	public void onUsingTick(ItemStack stack, EntityLivingBase entity, int count)
    {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// Does nothing until field_70172_ad is above 0. It then strikes func_94060_bK if that
			// is an EntityLivingBase. Either way it stores 20 on the item and ends the use.
			if (stack != null && player.field_70172_ad > 0) {
	        	if (player.func_94060_bK() != null && player.func_94060_bK() instanceof EntityLivingBase) {
	        		player.func_184609_a(player.func_184600_cs());
		            player.func_71059_n(player.func_94060_bK());
	        	}
	        	if (!player.field_71075_bZ.field_75098_d) {
	                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
	            }
	        	player.func_184602_cy();
	        }
		}
        
    }
    
    /**
     * Ending use early still stores the same value of 20 that a riposte does, so releasing counts
     * like a completed riposte for the func_184811_cZ record.
     */
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
    	if(entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entityLiving;
			if(player.func_184587_cr()) {
		        player.func_184602_cy();
		        if (!player.field_71075_bZ.field_75098_d) {
	                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
	            }
		    }
		}
	}
}
