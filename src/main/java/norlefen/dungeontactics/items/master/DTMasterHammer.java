/*
 * Implements a master hammer with two right-click abilities keyed to DTItems instances.
 * HAMMER_LEAP sets the player's motion from yaw and pitch. HAMMER_SMASH calls world.func_72885_a
 * at the player with a strength taken from the material. Use returns FAIL while the off hand holds
 * a shield, bow, sword or tool. While field_75098_d is false, each ability calls
 * func_71020_j(0.3F), records a value with func_185145_a and costs the stack 1.
 */
package norlefen.dungeontactics.items.master;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import norlefen.dungeontactics.handlers.DTItems;
import norlefen.dungeontactics.items.DTHammer;

public class DTMasterHammer extends DTHammer {
    public DTMasterHammer(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
        super(name, material, attackSpeed);
        // Damage is the given value plus the material's func_78000_c, times 1.5, and it replaces
        // whatever the parent set.
        this.baseDamage = (attackDamage + material.func_78000_c()) * 1.5F;
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    	boolean offHandBusy = ((player.func_184592_cb()!= null || !player.func_184592_cb().func_190926_b())? (player.func_184592_cb().func_77973_b() instanceof ItemShield || player.func_184592_cb().func_77973_b() instanceof ItemBow || player.func_184592_cb().func_77973_b() instanceof ItemSword || player.func_184592_cb().func_77973_b() instanceof ItemTool) : false);
        if (offHandBusy) {
            return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
        } else {
	        // The fire flag comes from field_77334_n on the held stack. Only the smash path reads
	        // it.
	        boolean fire = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, player.func_184586_b(hand)) > 0;
	    	player.func_184609_a(hand);
	    	if(this == DTItems.HAMMER_LEAP) {
	    		double motionX;
		    	double motionZ;
		    	float yaw = player.field_70177_z;
		    	float pitch = player.field_70125_A;
		    	float power = 2F;
		    	// The horizontal push has length 2, and the cosine of the pitch shrinks it. Yaw 0
		    	// at pitch 0 gives X 0 and Z 2, yaw 90 gives X -2 and Z 0, and pitch 60 halves
		    	// both. The vertical value is fixed at 0.5.
		    	motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * power;
		    	motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * power;
		    	// Motion is set only where field_72995_K is false and is then sent to that player
		    	// in an SPacketEntityVelocity.
		    	if (!world.field_72995_K)
		        {
		        	player.field_70159_w = motionX;
		        	player.field_70181_x = 0.5D;
		        	player.field_70179_y = motionZ;
		        	((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketEntityVelocity(player));
		        }
		    	if (!player.field_71075_bZ.field_75098_d) {
		    		player.func_71020_j(0.3F);
	                player.func_184811_cZ().func_185145_a(player.func_184586_b(hand).func_77973_b(), 40);
	                player.func_184586_b(hand).func_77972_a(1, player);
	            }
            } else if (this == DTItems.HAMMER_SMASH) {
            	// Strength is read from the held item's material through a cast to DTMasterHammer
            	// and raised to at least 1. For example, 0 becomes 1 and 3 stays 3.
            	float strength = ((DTMasterHammer)player.func_184586_b(hand).func_77973_b()).getMaterial().func_78000_c();
            	if(strength < 1F) strength = 1F;
            	if(!world.field_72995_K)
	        	{
            		// Passes the fire flag along and false for the last argument, and the call is
            		// centred on the player's own position.
            		world.func_72885_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, strength, fire, false);
		        }
            	if (!player.field_71075_bZ.field_75098_d) {
            		player.func_71020_j(0.3F);
	                player.func_184811_cZ().func_185145_a(player.func_184586_b(hand).func_77973_b(), 60);
            		player.func_184586_b(hand).func_77972_a(1, player);
	            }
            }
            // Every instance returns SUCCESS once the off hand is free. An instance that is
            // neither leap nor smash only calls func_184609_a.
            return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	    }
    }
}
