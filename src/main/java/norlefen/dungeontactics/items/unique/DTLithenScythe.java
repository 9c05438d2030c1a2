package norlefen.dungeontactics.items.unique;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;

import norlefen.dungeontactics.items.DTWeaponGeneric;

/**
 * A unique weapon built on DTWeaponGeneric: it passes 2000 to func_77656_e, puts DARK_AQUA before
 * the name the parent returns, returns 0 from func_77619_b, refuses books, and also accepts one
 * extra repair item. On hit it builds up a MobEffects.field_76444_x effect on the attacker. This
 * happens only when the target is not UNDEAD and its func_110143_aJ value is zero or less, and
 * only when the world's field_72995_K flag is false.
 */
public class DTLithenScythe extends DTWeaponGeneric {

    public DTLithenScythe(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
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

    public boolean func_82789_a(ItemStack stack, ItemStack material) {
        // A stack that matches Items.field_151062_by through func_77969_a is accepted; any other
        // material falls back to the parent's rule.
        return material.func_77969_a(new ItemStack(Items.field_151062_by)) || super.func_82789_a(stack, material);
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        super.func_77644_a(stack, target, attacker);
        if (!attacker.func_130014_f_().field_72995_K) {
        	if (!(target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) && target.func_110143_aJ() <= 0) {
            	// The amplifier has a cap. An existing amplifier below 9 goes up by one, so
            	// repeated qualifying hits climb 0, 1, 2 up to 9. At 9 or above nothing is
            	// applied.
            	if ((attacker.func_70660_b(MobEffects.field_76444_x) == null || attacker.func_70660_b(MobEffects.field_76444_x).func_76458_c() < 9)) {
            		if (attacker.func_70660_b(MobEffects.field_76444_x) != null) {
    					int amp = attacker.func_70660_b(MobEffects.field_76444_x).func_76458_c();
    					// The new effect gets 600 and amp + 1, so an existing amplifier of 3 comes
    					// back as 4 with 600.
    					attacker.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 600, amp + 1));
            		} else {
            			attacker.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 600, 0));
            		}
            	}
        	}
        	
        }
        // True is returned whether or not the effect was granted, and the parent's result is
        // ignored.
        return true;
    }
}
