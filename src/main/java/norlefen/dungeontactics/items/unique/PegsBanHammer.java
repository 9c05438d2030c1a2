package norlefen.dungeontactics.items.unique;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import norlefen.dungeontactics.entities.projectiles.DTEntityBullet;
import norlefen.dungeontactics.items.DTHammer;

/**
 * A DTHammer variant tied to one player name. Each inventory tick checks whether this item is in
 * func_184614_ca, then punishes any other holder, while the named holder gets effects and slow
 * repair. Hits launch the target up and away, explode at its position and deal extra damage. Use
 * while sneaking fires a cluster DTEntityBullet with a small backward push, and use while standing
 * lunges the player forward with a small explosion. Server-only work is guarded by field_72995_K,
 * and player motion changes are sent as SPacketEntityVelocity packets.
 */
public class PegsBanHammer extends DTHammer {
	
    public PegsBanHammer(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
        // Null is passed as the fifth DTHammer constructor argument.
        super(name, material, attackDamage, attackSpeed, null);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.GOLD + super.func_77653_i(stack);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Returns 1 for every stack and world.
        return 1;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    	// These tooltip lines are fixed text, the same for every stack.
    	tooltip.add("Banning V");
    	tooltip.add("Devsplosion");
    	tooltip.add("Looting III");
    }
    
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		EntityPlayer player = (EntityPlayer)entity;
		// Nothing happens unless this item is in the func_184614_ca slot; carrying it in another
		// slot does nothing.
		if (player.func_184614_ca() != null && player.func_184614_ca().func_77973_b() == this) {
	    	// Only the named owner may wield it; anyone else is struck down
	    	if (!player.func_70005_c_().equals("ExampleDev")) {
	    		// The lightning and the 513 damage are applied on both sides. For a player with
	    		// field_75098_d set, the value is also forced to 0 through func_70606_j.
	    		world.func_72838_d(new EntityLightningBolt(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
	    		player.func_70097_a(DamageSource.field_76380_i, 513);
	    		if (player.field_71075_bZ.field_75098_d) {
	    			player.func_70606_j(0);
	    		}
	    		if(!world.field_72995_K) {
	    			// The power 3 explosion and the chat message happen only on the server.
	    			// Whether blocks break follows the mobGriefing game rule.
	    			boolean mobGriefing = world.func_82736_K().func_82766_b("mobGriefing");
	    			world.func_72885_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 3F, false, mobGriefing);
	    			player.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot wield this weapon"));
	    		}
	    	} else {
	    		// The four effects, each with 200 and amplifier 2, are reapplied only after
	    		// MobEffects.field_76420_g is gone. So they are refreshed together rather than
	    		// every tick.
	    		if (player.func_70660_b(MobEffects.field_76420_g) == null) {
	    			player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 2, true, false));
	    			player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 200, 2, true, false));
	    			player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 200, 2, true, false));
	    			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200, 2, true, false));
	    		}
	    		// The fifth effect is granted only while func_70093_af is true and the effect is
	    		// absent.
	    		if (player.func_70660_b(MobEffects.field_76439_r) == null && player.func_70093_af()) {
	    			player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 200, 2, true, false));
	    		}
	    		// Damaging by -1 repairs one point per tick while func_77952_i is above zero, so a
	    		// stack at 50 is restored after 50 ticks.
	    		if (stack.func_77952_i() > 0) {
	    			stack.func_77972_a(-1, (EntityLivingBase) entity);
	    		}
	    	}
		}
    }
    
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
    	super.func_77644_a(stack, target, attacker);
        // Vertical motion becomes 3, and horizontal motion becomes three times the offset from the
        // attacker. For example, a target 2 blocks east gets x motion 6, so more distant targets
        // are thrown harder.
        target.field_70181_x = 3D;
        target.field_70159_w = (target.field_70165_t - attacker.field_70165_t) * 3D;
        target.field_70179_y = (target.field_70161_v - attacker.field_70161_v) * 3D;
        // Only a player target on the server has its new velocity sent to its own connection.
        if(target instanceof EntityPlayerMP)
        {
        	((EntityPlayerMP)target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
        }
        if (!attacker.func_130014_f_().field_72995_K) {
		boolean mobGriefing = attacker.func_130014_f_().func_82736_K().func_82766_b("mobGriefing");
		// The explosion is placed at the target but credited to the attacker, with power 3 and
		// block damage tied to mobGriefing.
		attacker.func_130014_f_().func_72885_a(attacker, target.field_70165_t, target.field_70163_u, target.field_70161_v, 3F, false, mobGriefing);
	}
    	// Attackers with field_75098_d set deal 513 of DamageSource.field_76380_i, and all others
    	// deal 5. This comes on top of the parent's hit handling and the explosion.
    	if (attacker instanceof EntityPlayer && ((EntityPlayer)attacker).field_71075_bZ.field_75098_d) {
    		target.func_70097_a(DamageSource.field_76380_i, 513);
    	} else {
    		target.func_70097_a(DamageSource.field_76380_i, 5.0F);
    	}
		return true;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    	// Off-hand use changes nothing and just reports SUCCESS.
    	if (hand == EnumHand.OFF_HAND) {
    		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    	}
    	if (player.func_70093_af()) {
	    	DTEntityBullet bullet = new DTEntityBullet(world, player);
	    	// The sound pitch is 1 / (0.4r + 1.2) for r in [0, 1), so it ranges from 0.625 up to
	    	// about 0.833. The sound is played on both sides.
	    	world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187715_dR, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
	        if(!world.field_72995_K) {
	        	// cluster and the 2.0 radius are set before func_184538_a, which receives the
	        	// player's pitch and yaw, then 0, 1.5 and 1.
	        	bullet.cluster = true;
				bullet.explosionRadius = 2.0F;
	        	bullet.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
	            world.func_72838_d(bullet);
	        }
            float yaw = player.field_70177_z;
            float pitch = player.field_70125_A;
            float recoil = -0.1F;
            // This is the look direction on x and z scaled by a recoil of -0.1, so the push points
            // backward. For example, yaw 0 and pitch 0 give x 0 and z -0.1.
            double motionX = (-MathHelper.func_76126_a(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * recoil);
            double motionZ = (MathHelper.func_76134_b(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * recoil);
            // Only x and z motion are replaced here, and y is kept. The cast to EntityPlayerMP is
            // reached only inside the server branch.
            if(!world.field_72995_K)
    		{
                player.field_70159_w = motionX;
                player.field_70179_y = motionZ;
	            ((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketEntityVelocity(player));
    		}
    	} else if (!player.func_70093_af()) {
            // The parent's use runs first and its result is discarded; this method returns its own
            // SUCCESS.
            super.func_77659_a(world, player, hand);   

            float yaw = player.field_70177_z;
            float pitch = player.field_70125_A;
            float power = 3.0F;
            // This uses the same look-direction formula as the recoil, but with power 3 forward.
            // Yaw 90 and pitch 0 give x -3 and z near 0.
            double motionX = (-MathHelper.func_76126_a(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * power);
            double motionZ = (MathHelper.func_76134_b(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * power);
            if(!world.field_72995_K)
    		{
                player.field_70159_w = motionX;
                // Vertical motion is set to 0.5, so the lunge also lifts the player.
                player.field_70181_x = 0.5D;
                player.field_70179_y = motionZ;
	            ((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketEntityVelocity(player));
    			boolean mobGriefing = world.func_82736_K().func_82766_b("mobGriefing");
    			// A power 1.5 explosion at the player's own position, credited to the player,
    			// comes with the lunge on the server.
    			world.func_72885_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.5F, false, mobGriefing);
    		}
    	}

		// Both sneaking and standing use end with SUCCESS and the stack now in that hand.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
}
