/*
 * Makes a thin, walk-through trap block whose state holds two flags, triggered and hidden, packed
 * into metadata bits 1 and 2. When a living entity enters an untriggered trap, the collision
 * handler decides whether it fires: spawns particles on the client and calls springTrap on the
 * server. springTrap marks the block triggered and un-hidden, then runs the effect picked by
 * comparing this instance against each trap constant in DTBlocks. The trap needs a solid-topped
 * block or a fence below it, and drops itself when that support goes away.
 */
package norlefen.dungeontactics.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTItems;

public class DTTrap extends DTBlockGeneric {

	/**
	 * Box 0.5 blocks wide centred in the block and 1/32 block tall, used for both the outline and
	 * the collision shape.
	 */
	protected static final AxisAlignedBB AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.03125D, 0.75D);
	/**
	 * Both flags start false in each constructor's default state and are the only properties
	 * registered in the state container.
	 */
	public static final PropertyBool TRIGGERED = PropertyBool.func_177716_a("triggered");
	public static final PropertyBool HIDDEN = PropertyBool.func_177716_a("hidden");

	public DTTrap(String name, Material material, float hardness, float resistance) {
		super(name, material, hardness, resistance);
		this.func_149672_a(SoundType.field_185851_d);
		// Default state is an armed, visible trap (meta 0).
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TRIGGERED, Boolean.valueOf(false))
				.func_177226_a(HIDDEN, Boolean.valueOf(false)));
	}

	public DTTrap(String name, Material material, float hardness, float resistance, MapColor mapColor) {
		super(name, material, hardness, resistance, mapColor);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TRIGGERED, Boolean.valueOf(false))
				.func_177226_a(HIDDEN, Boolean.valueOf(false)));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Registers exactly the two flags; the metadata conversion below relies on this set.
		return new BlockStateContainer(this, new IProperty[] { TRIGGERED, HIDDEN });
	}

	public boolean isTriggered(IBlockState state) {
		return state.func_177229_b(TRIGGERED);
	}

	public void setTriggeredState(World world, BlockPos pos, boolean triggered) {
		// Flag 2 sends the new state to clients without a neighbour update; the click pitch
		// follows the value set.
		world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(TRIGGERED, Boolean.valueOf(triggered)), 2);
		this.playClickSound(world, pos, triggered);
	}

	public boolean cycleTriggeredState(World world, BlockPos pos) {
		// Cycling a boolean flips it; the method returns whether the world accepted the new state,
		// and the click always uses the "on" sound whatever the new value is.
		if (world.func_180501_a(pos,
				world.func_180495_p(pos).func_177231_a(TRIGGERED), 2)) {
			this.playClickSound(world, pos, true);
			return true;
		} else
			return false;
	}

	public boolean isHidden(IBlockState state) {
		return state.func_177229_b(HIDDEN);
	}

	public void setHiddenState(World world, BlockPos pos, boolean hidden) {
		world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(HIDDEN, Boolean.valueOf(hidden)), 2);
		this.playClickSound(world, pos, hidden);
	}

	public boolean cycleHiddenState(World world, BlockPos pos) {
		// Same pattern as cycleTriggeredState, flipping the hidden flag instead.
		if (world.func_180501_a(pos, world.func_180495_p(pos).func_177231_a(HIDDEN),
				2)) {
			this.playClickSound(world, pos, true);
			return true;
		} else
			return false;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// Bit 1 is triggered and bit 2 is hidden, so meta 3 gives a triggered hidden trap and meta
		// 2 an armed hidden one; higher bits are ignored.
		return this.func_176223_P().func_177226_a(TRIGGERED, Boolean.valueOf((meta & 1) > 0))
				.func_177226_a(HIDDEN, Boolean.valueOf((meta & 2) > 0));
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		int meta = 0;

		// Inverse of the decoding above, e.g. triggered and hidden gives 1 | 2 = 3, so the values
		// round-trip within 0 to 3.
		meta = state.func_177229_b(TRIGGERED) ? 1 : 0;

		if (state.func_177229_b(HIDDEN)) {
			meta |= 2;
		}
		return meta;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return AABB;
	}

	@Override
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess block, BlockPos pos) {
		return AABB;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Not opaque and not a full cube, so neighbouring faces still render and light passes
		// through.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		// UNDEFINED keeps fences, panes and similar blocks from connecting to the trap.
		return BlockFaceShape.UNDEFINED;
	}

	// Client only
	// Render as a transparent texture
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		// Returning true lets entities walk into the block space, which is what lets the collision
		// handler fire.
		return true;
	}

	@Override
	public boolean func_181623_g() {
		// Allows mobs to spawn inside the trap's space despite it being a block.
		return true;
	}

	// Get if Block can be placed where the cursor hit
	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		// Placement is judged only by the block underneath, not by the target space itself.
		return this.canBePlacedOn(world, pos.func_177977_b());
	}

	private boolean canBePlacedOn(World world, BlockPos pos) {
		// Accepts any block whose top counts as solid, plus any fence, so traps can sit on fence
		// posts.
		return world.func_180495_p(pos).func_185896_q() || world.func_180495_p(pos).func_177230_c() instanceof BlockFence;
	}

	/**
	 * Called when a neighboring block changes.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Re-checks support on each neighbour change; without support the trap drops as an item
		// and its space becomes air.
		if (!this.canBePlacedOn(world, pos.func_177977_b())) {
			this.func_176226_b(world, pos, state, 0);
			world.func_175698_g(pos);
		}
	}

	protected void updateNeighbors(World world, BlockPos pos) {

		// Notifies the neighbours of the trap and of the block it rests on.
		world.func_175685_c(pos, this, false);
		world.func_175685_c(pos.func_177977_b(), this, false);
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons break the trap instead of pushing it.
		return EnumPushReaction.DESTROY;
	}

	protected void playClickSound(World world, BlockPos pos, boolean on) {
		// The flag only picks between two click sounds and pitches (0.6 for on, 0.5 for off) at
		// volume 0.3.
		if (on) {
			world.func_184133_a(null, pos, SoundEvents.field_187901_ga, SoundCategory.BLOCKS,
					0.3F, 0.6F);
		} else {
			world.func_184133_a(null, pos, SoundEvents.field_187847_fZ, SoundCategory.BLOCKS,
					0.3F, 0.5F);
		}
	}
	
	public boolean isEngineer(EntityLivingBase entityLiving) {
		// True only when the legs slot is non-empty and holds ENGINEERS_DUNGAREES; the empty check
		// comes first.
		if (!entityLiving.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b()
				&& entityLiving.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == DTItems.ENGINEERS_DUNGAREES) {
			return true;
		}
		return false;
	}
	
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {

		// A triggered trap ignores everything, and only living entities can set one off.
		if (!(this.isTriggered(state)) && entity instanceof EntityLivingBase) {
			boolean engineer = false;

			// The equipment check runs only for players, so a mob wearing the same item still
			// springs visible traps.
			if (entity instanceof EntityPlayer) {
				engineer = isEngineer((EntityLivingBase) entity);
			}

			// Players set off hidden traps and not-hidden traps
			// Mobs and other entities set off only not-hidden traps
			if (this.isHidden(state) && !(entity instanceof EntityPlayer)) {
				// Hidden traps stay silent for non-players; engineer players pass over any trap
				// without effect.
				return;
			} else if (!engineer) {
				// Particles are spawned on the client only
				if (world.field_72995_K) {
					this.doParticles(world, pos);
				}

				// The trap itself is sprung on the server only
				if (!world.field_72995_K) {
					this.springTrap(world, (EntityLivingBase) entity, pos, state);
				}
			}
		}
	}

	public void springTrap(World world, EntityLivingBase entityLiving, BlockPos pos, IBlockState state) {
		// Two clicks play here, an "on" one for triggering and an "off" one for revealing; the
		// trap stays triggered until something resets it.
		this.setTriggeredState(world, pos, true);
		this.setHiddenState(world, pos, false);
		// Explosion of strength 2.5 centred half a block in and one block above the trap, run only
		// on the server.
		if (this == DTBlocks.TRAP_BOOM && !world.field_72995_K) {
			world.func_72885_a(null, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1,
					pos.func_177952_p() + 0.5F, 2.5F, false, true);
		}
		if (this == DTBlocks.TRAP_PISTON) {
			if (!world.field_72995_K) {
				// Upward velocity of 1.0 launches the entity; for a player the velocity packet is
				// needed or the client never sees the change.
				entityLiving.field_70181_x = 1.0D;
				// Player motion has to be sent to the client explicitly
				if (entityLiving instanceof EntityPlayerMP) {
					((EntityPlayerMP) entityLiving).field_71135_a.func_147359_a(new SPacketEntityVelocity(entityLiving));
				}
			}
			// Pitch is 1/(r*0.4+1.2) with r in [0,1), so it ranges from 0.625 up to about 0.83.
			world.func_184133_a(null, pos, SoundEvents.field_187715_dR, SoundCategory.PLAYERS, 1.0F,
					1.0F / (world.field_73012_v.nextFloat() * 0.4F + 1.2F));
		}
		if (this == DTBlocks.TRAP_FIRE) {
			// Sets the entity on fire for 6 seconds.
			entityLiving.func_70015_d(6);
			world.func_184133_a(null, pos, SoundEvents.field_187557_bK,
					SoundCategory.BLOCKS, 0.3F, 0.5F);
		}
		if (this == DTBlocks.TRAP_CLAMP) {
			// Deals 4 damage, then a potion effect lasting 160 ticks at amplifier 5, i.e. level 6.
			entityLiving.func_70097_a(DamageSource.field_76377_j, 4.0F);
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 160, 5));
			world.func_184133_a(null, pos, SoundEvents.field_187692_g,
					SoundCategory.BLOCKS, 0.3F, 0.5F);
		}
		if (this == DTBlocks.TRAP_FOUL) {
			// Two potion effects, one for 100 ticks and one for 200 ticks, both at amplifier 1.
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 1));
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200, 1));
			world.func_184133_a(null, pos, SoundEvents.field_187557_bK,
					SoundCategory.BLOCKS, 0.2F, 0.1F);
		}
		if (this == DTBlocks.TRAP_AILMENT) {
			// A single potion effect for 80 ticks at amplifier 0.
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 80, 0));
			world.func_184133_a(null, pos, SoundEvents.field_187581_bW,
					SoundCategory.BLOCKS, 0.3F, 0.5F);
		}
		if (this == DTBlocks.TRAP_PORT) {
			// Dismount
			if (entityLiving.func_184218_aH()) {
				entityLiving.func_184210_p();
			}

			// Dismount passengers
			if (entityLiving.func_184207_aI()) {
				entityLiving.func_184226_ay();
			}
			// Each axis shifts by a Gaussian times 10, so about two thirds of jumps land within 10
			// blocks per axis.
			if (entityLiving instanceof EntityPlayer) {
				((EntityPlayer) entityLiving).func_70634_a(
						entityLiving.field_70165_t + world.field_73012_v.nextGaussian() * 10.0D,
						entityLiving.field_70163_u + world.field_73012_v.nextGaussian() * 10.0D,
						entityLiving.field_70161_v + world.field_73012_v.nextGaussian() * 10.0D);
				// Players only: a landing at y 1 or lower, for example y 5 shifted by -6 to -1, is
				// replaced by y 3 at the new x and z; mobs get no such floor.
				if (entityLiving.field_70163_u <= 1) {
					((EntityPlayer) entityLiving).func_70634_a(entityLiving.field_70165_t, 3D,
							entityLiving.field_70161_v);
				}
			} else {
				entityLiving.func_70634_a(
						entityLiving.field_70165_t + world.field_73012_v.nextGaussian() * 10.0D,
						entityLiving.field_70163_u + world.field_73012_v.nextGaussian() * 10.0D,
						entityLiving.field_70161_v + world.field_73012_v.nextGaussian() * 10.0D);
			}
			world.func_184133_a(null, pos, SoundEvents.field_187534_aX,
					SoundCategory.BLOCKS, 0.3F, 0.5F);
		}
		if (this == DTBlocks.TRAP_AMBUSH) {
			// Search box spans 9 blocks in x, 5 in y and 8 in z around the trap, offset unevenly
			// from the trap position.
			AxisAlignedBB axisalignedbb = new AxisAlignedBB(pos.func_177958_n() - 4, pos.func_177956_o() - 2,
					pos.func_177952_p() - 3, pos.func_177958_n() + 5, pos.func_177956_o() + 3,
					pos.func_177952_p() + 5);
			List<EntityLiving> list = world.func_72872_a(EntityLiving.class, axisalignedbb);
			// Ambushes spawn only while fewer than 16 mobs are in that box, so a crowded area gets
			// none.
			if (list.size() < 16) {
				for (int i = 0; i < 4; ++i) {
					// Four attempts, each with a random name; a null result is skipped but its
					// sound still plays, at a random pitch from 0 up to 1.
					EntityLiving spawn = (EntityLiving) EntityList.func_188429_b(
							this.pickMob(world.field_73012_v), world);
					if (spawn != null) {
						this.entityPlacement(world, pos, spawn);
						world.func_72838_d(spawn);
					}
					world.func_184133_a(null, pos, SoundEvents.field_187541_bC,
							SoundCategory.BLOCKS, 0.2F, world.field_73012_v.nextFloat());
				}
			}
		}
		if (this == DTBlocks.TRAP_SPECTRAL) {
			// A potion effect for 200 ticks at amplifier 0.
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 200, 0));
			world.func_184133_a(null, pos, SoundEvents.field_187541_bC,
					SoundCategory.BLOCKS, 0.3F, 0.5F);
		}
	}

	/**
	 * Client-only visuals, picked by the same instance comparison as springTrap; traps matching no
	 * branch here show nothing.
	 */
	@SideOnly(Side.CLIENT)
	public void doParticles(World world, BlockPos pos) {
		if (this == DTBlocks.TRAP_FIRE) {
			// Six flames: four at the corners of a 0.2 square and one at the centre, all 0.1 above
			// the base, plus one higher at 0.4.
			world.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.5F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.5F, 0.0D, 0.0D, 0.0D, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.4F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.4F, 0.0D, 0.0D, 0.0D, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.6F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.4F, 0.0D, 0.0D, 0.0D, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.4F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.6F, 0.0D, 0.0D, 0.0D, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.6F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.6F, 0.0D, 0.0D, 0.0D, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.5F,
					pos.func_177956_o() + 0.4F, pos.func_177952_p() + 0.5F, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		if (this == DTBlocks.TRAP_FOUL) {
			// Four rounds at four corner points give 16 particles; for this particle type the
			// three speed arguments act as the colour.
			for (int i = 0; i < 4; ++i) {
				world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.3F,
						pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.3F, 0.3D, 0.5D, 0.3D,
						new int[0]);
				world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.7F,
						pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.3F, 0.3D, 0.5D, 0.3D,
						new int[0]);
				world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.3F,
						pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.7F, 0.3D, 0.5D, 0.3D,
						new int[0]);
				world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.7F,
						pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.7F, 0.3D, 0.5D, 0.3D,
						new int[0]);
			}
		}
		if (this == DTBlocks.TRAP_AILMENT) {
			// Crack particles use the state id of the block below, so they look like that block's
			// texture, and start 1.5 blocks above the trap.
			world.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
					pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1.5F,
					pos.func_177952_p() + 0.5F, world.field_73012_v.nextGaussian(), 0.0D,
					world.field_73012_v.nextGaussian(), new int[]{Block.func_176210_f(world.func_180495_p(pos.func_177977_b()))});
		}

		if (this == DTBlocks.TRAP_PORT) {
			// Thirty rounds of two portal particles, at heights 0.5 and 1.0, give 60, each with
			// random sideways speed.
			for (int i = 0; i < 30; ++i) {
				world.func_175688_a(EnumParticleTypes.PORTAL, pos.func_177958_n() + 0.5F,
						pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F,
						world.field_73012_v.nextGaussian(), 0.0D, world.field_73012_v.nextGaussian(),
						new int[0]);
				world.func_175688_a(EnumParticleTypes.PORTAL, pos.func_177958_n() + 0.5F,
						pos.func_177956_o() + 1F, pos.func_177952_p() + 0.5F,
						world.field_73012_v.nextGaussian(), 0.0D, world.field_73012_v.nextGaussian(),
						new int[0]);
			}
		}
		if (this == DTBlocks.TRAP_AMBUSH) {
			// Four corner particles with a fixed colour argument of 0.8, 0.8, 0.6.
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.3F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.3F, 0.8D, 0.8D, 0.6D, new int[0]);
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.7F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.3F, 0.8D, 0.8D, 0.6D, new int[0]);
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.3F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.7F, 0.8D, 0.8D, 0.6D, new int[0]);
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.7F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.7F, 0.8D, 0.8D, 0.6D, new int[0]);
		}
		if (this == DTBlocks.TRAP_SPECTRAL) {
			// Same four particles and colour as the ambush trap.
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.3F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.3F, 0.8D, 0.8D, 0.6D, new int[0]);
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.7F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.3F, 0.8D, 0.8D, 0.6D, new int[0]);
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.3F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.7F, 0.8D, 0.8D, 0.6D, new int[0]);
			world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.7F,
					pos.func_177956_o() + 0.1F, pos.func_177952_p() + 0.7F, 0.8D, 0.8D, 0.6D, new int[0]);
		}
	}

	private void entityPlacement(World world, BlockPos pos, EntityLiving entityLiving) {
		// The difference of two Gaussians puts each spawn about 1.4 blocks (one standard
		// deviation) from the trap's corner in x and z, at the trap's own height.
		double x = pos.func_177958_n() + world.field_73012_v.nextGaussian() - world.field_73012_v.nextGaussian();
		double z = pos.func_177952_p() + world.field_73012_v.nextGaussian() - world.field_73012_v.nextGaussian();
		float yaw = world.field_73012_v.nextFloat() * 360.0F;
		entityLiving.func_70012_b(x, pos.func_177956_o(), z, yaw, 0.0F);
		// Head and body yaw are matched to the random facing so the mob does not turn on its first
		// tick.
		entityLiving.field_70759_as = entityLiving.field_70177_z;
		entityLiving.field_70761_aq = entityLiving.field_70177_z;
		// Runs the mob's first-spawn setup using the local difficulty, with no shared group data.
		entityLiving.func_180482_a(world.func_175649_E(pos), null);
	}

	private ResourceLocation pickMob(Random rand) {
		// nextInt(11) yields 0 to 10 and the default branch covers 10, so each of the eleven names
		// has a 1-in-11 chance.
		switch (rand.nextInt(11)) {
		case 0:
			return new ResourceLocation("bat");
		case 1:
			return new ResourceLocation("zombie");
		case 2:
			return new ResourceLocation("zombie_villager");
		case 3:
			return new ResourceLocation("husk");
		case 4:
			return new ResourceLocation("zombie_pigman");
		case 5:
			return new ResourceLocation("skeleton");
		case 6:
			return new ResourceLocation("stray");
		case 7:
			return new ResourceLocation("witch");
		case 8:
			return new ResourceLocation("spider");
		case 9:
			return new ResourceLocation("cave_spider");
		default:
			return new ResourceLocation("squid");
		}
	}
}
