// Stand-in for the game's ItemStack: an item with a count, a damage value and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);

	private final Item item;
	private int count;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, meta);
	}

	public ItemStack(Block block) {
		this(block, 1, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public Item func_77973_b() {
		return this.item == null ? Items.field_190931_a : this.item;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0;
	}

	public int func_190916_E() {
		return this.func_190926_b() ? 0 : this.count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	// Takes up to amount off this stack into a new one.
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, this.count);
		ItemStack split = this.func_77946_l();
		split.count = taken;
		this.count -= taken;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(this.item, this.count, this.damage);
		copy.enchantments.putAll(this.enchantments);
		return copy;
	}

	public int func_77952_i() {
		return this.damage;
	}

	public void setItemDamage(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return this.func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return this.func_77973_b().func_77645_m();
	}

	// Adds damage (a negative amount repairs) and says whether the stack is now past its durability.
	public boolean func_96631_a(int amount, Random random, @Nullable EntityPlayerMP player) {
		if (!this.func_77984_f()) {
			return false;
		}
		// The random argument is unused here, so an Unbreaking enchantment never skips damage as
		// it can in the game, and every positive amount is added in full.
		this.setItemDamage(this.damage + amount);
		return this.damage > this.func_77958_k();
	}

	// Creative players wear nothing out; a stack past its durability loses one item and starts fresh.
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
			return;
		}
		// The game passes the entity's own random and shows the item breaking, while this passes
		// Item's static random and shows nothing.
		if (this.func_96631_a(amount, Item.field_77697_d, entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
			this.func_190918_g(1);
			this.damage = 0;
		}
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && this.item == other.item && this.damage == other.damage;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		this.enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return this.enchantments;
	}

	@Override
	public String toString() {
		return this.func_190916_E() + "x" + this.func_77973_b().func_77658_a() + "@" + this.damage;
	}
}
