// Stand-in for the game's EntityLivingBase: health, potion effects, equipment, the hand in use and attributes.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_70759_as;
	public float field_70761_aq;
	public EnumHand swingingHand;
	public int swingCount;
	protected final Map<IAttribute, Double> baseValues = new HashMap<IAttribute, Double>();
	private final Map<Potion, PotionEffect> effects = new LinkedHashMap<Potion, PotionEffect>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
	private float health = 20.0F;
	private EntityLivingBase attackingEntity;
	private Entity lastAttackedEntity;
	private EnumHand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return this.health;
	}

	/**
	 * Fixed at 20 here; the game reads the max-health attribute, so nothing set in baseValues
	 * changes it.
	 */
	public float getMaxHealth() {
		return 20.0F;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth()));
		// The game's setter only clamps; dying here is immediate, where the game marks the entity
		// dead some ticks after its health reaches 0.
		if (this.health <= 0.0F) {
			this.func_70106_y();
		}
	}

	/**
	 * No armour or hit cooldown: field_70172_ad is set to 20 but never read, so a second hit
	 * straight after does full damage, unlike the game.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.health <= 0.0F) {
			return false;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) {
			this.attackingEntity = (EntityLivingBase) attacker;
		}
		this.field_70172_ad = 20;
		this.func_70606_j(this.health - Math.max(0.0F, amount));
		return true;
	}

	@Nullable
	public EntityLivingBase func_94060_bK() {
		return this.attackingEntity;
	}

	public void func_130011_c(Entity entity) {
		this.lastAttackedEntity = entity;
	}

	public void func_70034_d(float yaw) {
		this.field_70759_as = yaw;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public boolean func_70631_g_() {
		return false;
	}

	// Each effect counts down and ends at 0; the hand in use gets its item's tick.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (Iterator<PotionEffect> it = this.effects.values().iterator(); it.hasNext();) {
			if (!it.next().tick()) {
				it.remove();
			}
		}
		if (this.func_184587_cr()) {
			this.activeItemStack.func_77973_b().onUsingTick(this.activeItemStack, this, this.activeItemStackUseCount);
			// Reaching 0 only frees the hand; the game finishes the use through the item first.
			if (this.func_184587_cr() && --this.activeItemStackUseCount <= 0) {
				this.func_184602_cy();
			}
		}
	}

	public void func_70690_d(PotionEffect effect) {
		this.effects.put(effect.getPotion(), effect);
	}

	@Nullable
	public PotionEffect func_70660_b(Potion potion) {
		return this.effects.get(potion);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		ItemStack stack = this.equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
		this.equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return this.func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		this.setItemStackToSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return this.func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return this.func_184586_b(EnumHand.OFF_HAND);
	}

	public void func_184609_a(EnumHand hand) {
		this.swingingHand = hand;
		this.swingCount++;
	}

	public void func_184598_c(EnumHand hand) {
		ItemStack stack = this.func_184586_b(hand);
		if (!stack.func_190926_b() && !this.func_184587_cr()) {
			this.activeHand = hand;
			this.activeItemStack = stack;
			this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public EnumHand func_184600_cs() {
		return this.activeHand == null ? EnumHand.MAIN_HAND : this.activeHand;
	}

	public boolean func_184587_cr() {
		return !this.activeItemStack.func_190926_b();
	}

	public ItemStack func_184607_cu() {
		return this.activeItemStack;
	}

	public void func_184602_cy() {
		this.activeHand = null;
		this.activeItemStack = ItemStack.field_190927_a;
		this.activeItemStackUseCount = 0;
	}

	// Letting go of the item in use: the item hears of it, then the hand is free.
	public void stopActiveHand() {
		if (this.func_184587_cr()) {
			this.activeItemStack.func_77973_b().func_77615_a(this.activeItemStack, this.field_70170_p, this, this.activeItemStackUseCount);
		}
		this.func_184602_cy();
	}

	// The base value with the main-hand item's modifiers for that attribute applied.
	public IAttributeInstance func_110148_a(final IAttribute attribute) {
		return new IAttributeInstance() {
			public double func_111126_e() {
				Double base = EntityLivingBase.this.baseValues.get(attribute);
				double value = base == null ? attribute.func_111110_b() : base;
				double multiplier = 1.0D;
				double totalMultiplier = 1.0D;
				ItemStack held = EntityLivingBase.this.func_184614_ca();
				for (AttributeModifier modifier : held.func_77973_b().func_111205_h(EntityEquipmentSlot.MAINHAND).get(attribute.func_111108_a())) {
					if (modifier.getOperation() == 0) {
						value += modifier.getAmount();
					} else if (modifier.getOperation() == 1) {
						multiplier += modifier.getAmount();
					} else {
						totalMultiplier *= 1.0D + modifier.getAmount();
					}
				}
				// Only the main-hand item's modifiers count and nothing is clamped, unlike the
				// game.
				return value * multiplier * totalMultiplier;
			}
		};
	}
}
