package norlefen.dungeontactics.items.unique;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import norlefen.dungeontactics.entities.DTEntityCucco;
import norlefen.dungeontactics.items.DTKnife;

/**
 * A DTKnife variant whose use action spawns three DTEntityCucco entities near the player. Unless
 * the player's field_75098_d is set, it also damages the held stack by 1 and passes the item and
 * 20 to func_184811_cZ().func_185145_a. Spawning and damage run only when field_72995_K is false,
 * but the func_185145_a call runs on both sides.
 */
public class DTTerribleFeather extends DTKnife {

    public DTTerribleFeather(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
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

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        
    	
    	if(!world.field_72995_K) {
			for(int i = 0; i < 3; i++) {
				// Each entity is built with the world, the player and 1000.
				DTEntityCucco chika = new DTEntityCucco(world, player, 1000);
				// The x and z offsets are each the difference of two Gaussian samples, giving a
				// spread of about sqrt(2) per axis around the player. Y is raised by 0.5, and the
				// player's yaw is copied.
				chika.func_70012_b(player.field_70165_t + field_77697_d.nextGaussian() - field_77697_d.nextGaussian(), player.field_70163_u + 0.5D, player.field_70161_v + field_77697_d.nextGaussian() - field_77697_d.nextGaussian(), player.field_70177_z, 0.0F);
				chika.field_70759_as = player.field_70177_z;
				world.func_72838_d(chika);
			}
		}
    	
    	// The item check ensures the cost is charged only when the used hand still holds this
    	// item. Use with field_75098_d set costs nothing.
    	if (!player.field_71075_bZ.field_75098_d && player.func_184586_b(hand).func_77973_b() == this) {
	    	if(!world.field_72995_K) {
	        	player.func_184586_b(hand).func_77972_a(1, player);
	    	}
	    	player.func_184811_cZ().func_185145_a(player.func_184586_b(hand).func_77973_b(), 20);
	    }
        
        // SUCCESS is returned with whatever stack is in the hand after the damage.
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
        
    }
}
