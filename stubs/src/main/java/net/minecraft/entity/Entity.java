// Stand-in for the game's Entity: position, motion, rotation and timers kept in fields; no physics.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityId;

	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public World field_70170_p;
	public boolean field_70128_L;
	public int field_70172_ad;
	public int field_70173_aa;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	protected Random field_70146_Z = new Random();
	public final List<String> messages = new ArrayList<String>();
	private final int entityId = nextEntityId++;
	private final UUID uniqueId = UUID.randomUUID();
	private final List<Entity> passengers = new ArrayList<Entity>();
	private Entity ridingEntity;
	private int fire;
	private boolean sneaking;
	ResourceLocation entityKey;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	protected void setSize(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
	}

	public int getEntityId() {
		return this.entityId;
	}

	public UUID func_110124_au() {
		return this.uniqueId;
	}

	public World func_130014_f_() {
		return this.field_70170_p;
	}

	public String func_70005_c_() {
		ResourceLocation key = EntityList.getKey(this);
		return key == null ? this.getClass().getSimpleName() : key.getPath();
	}

	public void func_145747_a(ITextComponent message) {
		this.messages.add(message.getUnformattedText());
	}

	/**
	 * Only the counters change here: the game's tick also hurts a burning entity by 1 every 20
	 * ticks, which never happens in this class.
	 */
	public void func_70071_h_() {
		this.field_70173_aa++;
		if (this.field_70172_ad > 0) {
			this.field_70172_ad--;
		}
		if (this.fire > 0) {
			this.fire--;
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public void func_70015_d(int seconds) {
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return this.fire > 0;
	}

	public void setPosition(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z) {
		this.setPosition(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.setPosition(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		this.func_70012_b(x, y, z, yaw, pitch);
	}

	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = this.field_70130_N / 2.0D;
		return new AxisAlignedBB(this.field_70165_t - half, this.field_70163_u, this.field_70161_v - half,
				this.field_70165_t + half, this.field_70163_u + this.field_70131_O, this.field_70161_v + half);
	}

	public float func_70047_e() {
		return this.field_70131_O * 0.85F;
	}

	public boolean func_70093_af() {
		return this.sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean startRiding(Entity mount) {
		// Returns false when already riding; the game's version dismounts from the current mount
		// and then mounts the new one.
		if (mount == this || this.ridingEntity != null) {
			return false;
		}
		this.ridingEntity = mount;
		mount.passengers.add(this);
		return true;
	}

	public boolean func_184218_aH() {
		return this.ridingEntity != null;
	}

	public void func_184210_p() {
		if (this.ridingEntity != null) {
			this.ridingEntity.passengers.remove(this);
			this.ridingEntity = null;
		}
	}

	public boolean func_184207_aI() {
		return !this.passengers.isEmpty();
	}

	public void func_184226_ay() {
		for (Entity passenger : new ArrayList<Entity>(this.passengers)) {
			passenger.func_184210_p();
		}
	}

	@Nullable
	public EntityItem func_145778_a(Item item, int count, float offsetY) {
		return this.func_70099_a(new ItemStack(item, count, 0), offsetY);
	}

	@Nullable
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) {
			return null;
		}
		// The drop spawns with no pickup delay, where the game gives it the default delay of 10
		// ticks.
		EntityItem drop = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(drop);
		return drop;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// Always plays in the neutral category, even for silent entities, where the game uses the
		// entity's own category and stays quiet when silent.
		this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
	}
}
