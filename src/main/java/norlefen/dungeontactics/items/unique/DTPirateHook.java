package norlefen.dungeontactics.items.unique;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

import norlefen.dungeontactics.items.DTCestus;

/**
 * A DTCestus variant with the same 2000 func_77656_e value, DARK_AQUA name, zero func_77619_b,
 * book refusal and extra repair item as the other unique items. On each hit it may drop
 * Items.field_151074_bl stacks from the target at its func_70047_e height. Drops happen only when
 * the target's world has field_72995_K false. After that the parent's hit logic runs and supplies
 * the return value.
 */
public class DTPirateHook extends DTCestus {

    public DTPirateHook(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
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
    
    public boolean func_77644_a(ItemStack stack,  EntityLivingBase target, EntityLivingBase attacker) {
    	if (!target.field_70170_p.field_72995_K) {
	    	// The three rolls are nested, and each one needs a different value from nextInt(3). So
	    	// the chances are 1/3 for at least one coin, 1/9 for at least two, and 1/27 for all
	    	// three.
	    	if (field_77697_d.nextInt(3) == 0) {
	    		ItemStack coin = new ItemStack(Items.field_151074_bl);
	    		// Each further drop gets its own copy of the coin stack.
	    		target.func_70099_a(coin, target.func_70047_e());
	    		if (field_77697_d.nextInt(3) == 1) {
	    			target.func_70099_a(coin.func_77946_l(), target.func_70047_e()); //Chance to drop a second coin
	        		if (field_77697_d.nextInt(3) == 2) {
	        			target.func_70099_a(coin.func_77946_l(), target.func_70047_e()); //Chance to drop a third coin
	        		}
	    		}
	    	}
    	}
		// The parent's hit handling runs on every hit, after any drops, and its result is what
		// this method returns.
		return super.func_77644_a(stack, target, attacker);
    }

}
