package norlefen.dungeontactics.items;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import norlefen.dungeontactics.handlers.DTCreativeTab;

/**
 * Base of the mod's weapons: one to a stack, uses from the material, and baseDamage and the speed
 * as the main hand's attack modifiers.
 */
public class DTWeaponGeneric extends Item {

	/**
	 * The material's attack damage, plus attackDamage in the second form; the master weapons set
	 * their own.
	 */
	protected float baseDamage;
	protected final double attackSpeed;
	protected final Item.ToolMaterial material;

	public DTWeaponGeneric(String name, Item.ToolMaterial material, double attackSpeed) {
		this.material = material;
		this.attackSpeed = attackSpeed;
		this.baseDamage = material.func_78000_c();
		this.setRegistryName("dungeontactics", name);
		this.func_77655_b(this.getRegistryName().toString());
		this.func_77637_a(DTCreativeTab.DT_BLOCKS_TAB);
		this.func_77625_d(1);
		this.func_77656_e(material.func_77997_a());
	}

	public DTWeaponGeneric(String name, Item.ToolMaterial material, float attackDamage, double attackSpeed) {
		this(name, material, attackSpeed);
		this.baseDamage += attackDamage;
	}

	/**
	 * Each hit costs the stack one use.
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);

		if (slot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.baseDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", this.attackSpeed, 0));
		}
		return multimap;
	}
}
