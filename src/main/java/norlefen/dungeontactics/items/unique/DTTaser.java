package norlefen.dungeontactics.items.unique;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

import norlefen.dungeontactics.items.DTCestus;

/**
 * A DTCestus variant that shares the 2000 func_77656_e value, DARK_AQUA name, zero func_77619_b,
 * book refusal and extra repair item of the other unique items. On every hit it adds a lightning
 * bolt at the target's coordinates.
 */
public class DTTaser extends DTCestus {

    public DTTaser(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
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
    	super.func_77644_a(stack, target, attacker);
		// The bolt is built with the target's world but added through the attacker's world, with
		// false as its last argument. There is no field_72995_K check, so this runs on whichever
		// side calls the hit.
		attacker.func_130014_f_().func_72942_c(new EntityLightningBolt(target.func_130014_f_(), target.field_70165_t, target.field_70163_u, target.field_70161_v, false));
		// The parent's result is ignored and the hit is always reported as handled.
		return true;
    }
    
}
