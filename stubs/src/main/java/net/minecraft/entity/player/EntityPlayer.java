// Stand-in for the game's EntityPlayer: a named player with a game mode, item cooldowns and exhaustion.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;
	private float exhaustion;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.baseValues.put(SharedMonsterAttributes.field_111264_e, 1.0D);
	}

	@Override
	public String func_70005_c_() {
		return this.name;
	}

	public CooldownTracker func_184811_cZ() {
		return this.cooldownTracker;
	}

	public void func_71020_j(float exhaustion) {
		this.exhaustion += exhaustion;
	}

	public float getExhaustion() {
		return this.exhaustion;
	}

	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		return true;
	}

	// Attack strength is not modelled, so there is nothing to reset.
	public void func_184821_cY() {
	}

	// Hits with the attack damage attribute; a hit that lands lets the main-hand item act on the target.
	public void func_71059_n(Entity target) {
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		this.func_130011_c(target);
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof EntityLivingBase) {
			ItemStack held = this.func_184614_ca();
			if (!held.func_190926_b()) {
				held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
			}
		}
	}

	// Cooldowns count down and each equipped stack gets its item's update, the main hand as the selected one.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.cooldownTracker.tick();
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = this.func_184582_a(slot);
			if (!stack.func_190926_b()) {
				stack.func_77973_b().func_77663_a(stack, this.field_70170_p, this, slot.getIndex(), slot == EntityEquipmentSlot.MAINHAND);
			}
		}
	}
}
