// Stand-in for the game's World: blocks, tile entities and entities in maps and lists, with a host tick; what it would show or play is kept in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	public final List<World.PlayedSound> sounds = new ArrayList<World.PlayedSound>();
	public final List<World.Particle> particles = new ArrayList<World.Particle>();
	public final List<World.PlayedEvent> events = new ArrayList<World.PlayedEvent>();
	public final List<Entity> weatherEffects = new ArrayList<Entity>();

	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
	private final List<ScheduledUpdate> scheduledUpdates = new ArrayList<ScheduledUpdate>();
	private final GameRules gameRules = new GameRules();
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	private long time;

	/** A server world. */
	public World() {
		this(false);
	}

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = this.blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Puts the state at pos and says whether anything changed. The tile entity stays while the block
	 * stays the same; a new block that provides one gets a new one, then the new block is told it was
	 * added. Flag 1 tells the six neighbours.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = this.func_180495_p(pos);
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= this.func_72800_K() || old.equals(state)) {
			return false;
		}
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a) {
			this.blocks.remove(pos);
		} else {
			this.blocks.put(pos, state);
		}
		// When the block changes, the game also tells the old block it was broken and skips the
		// added call on a client world; this stub does neither.
		if (old.func_177230_c() != block) {
			this.tileEntities.remove(pos);
			if (block instanceof ITileEntityProvider) {
				TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
				if (tile != null) {
					this.setTileEntity(pos, tile);
				}
			}
			block.func_176213_c(this, pos, state);
		}
		// The game tells neighbours only on a server world; here a client world tells them too.
		if ((flags & 1) != 0) {
			this.func_175685_c(pos, block, true);
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return this.func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return this.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return this.tileEntities.get(pos);
	}

	public void setTileEntity(BlockPos pos, TileEntity tile) {
		tile.setWorld(this);
		tile.setPos(pos);
		this.tileEntities.put(pos, tile);
	}

	public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
		// updateObservers is ignored here; the game also updates observing blocks when it is true.
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = this.func_180495_p(neighbour);
			state.func_177230_c().func_189540_a(state, this, neighbour, block, pos);
		}
	}

	/** Runs the block's func_180650_b after delay host ticks, if the block still stands there; once per position and block. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		// The game's client world ignores scheduled updates; this stub keeps them whatever
		// field_72995_K says.
		for (ScheduledUpdate update : this.scheduledUpdates) {
			if (update.pos.equals(pos) && update.block == block) {
				return;
			}
		}
		this.scheduledUpdates.add(new ScheduledUpdate(pos, block, this.time + delay));
	}

	/** Light is not kept. */
	public boolean func_180500_c(EnumSkyBlock type, BlockPos pos) {
		return false;
	}

	/** 15 when a neighbour is a redstone block, else 0. */
	public int func_175687_A(BlockPos pos) {
		for (EnumFacing facing : EnumFacing.values()) {
			if (this.func_180495_p(pos.func_177972_a(facing)).func_177230_c() == Blocks.field_150451_bX) {
				return 15;
			}
		}
		return 0;
	}

	public boolean func_175640_z(BlockPos pos) {
		return this.func_175687_A(pos) > 0;
	}

	public int func_72800_K() {
		return 256;
	}

	public EnumDifficulty func_175659_aa() {
		return this.difficulty;
	}

	public void setDifficulty(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Ignores pos and world time, unlike the game, which weighs time, moon phase and how long
		// the chunk was inhabited.
		return new DifficultyInstance(this.difficulty);
	}

	public GameRules func_82736_K() {
		return this.gameRules;
	}

	/** The live entities of that class whose box overlaps the given box. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : this.loadedEntityList) {
			if (!entity.field_70128_L && cls.isInstance(entity) && entity.func_174813_aQ().intersects(box)) {
				found.add((T) entity);
			}
		}
		return found;
	}

	public boolean func_72838_d(Entity entity) {
		// Always accepts, unlike the game, which refuses a non-player entity whose chunk is not
		// loaded.
		entity.field_70170_p = this;
		this.loadedEntityList.add(entity);
		return true;
	}

	/** A weather effect such as a bolt: kept apart from the loaded entities, as the game sends it to every client. */
	public boolean func_72942_c(Entity entity) {
		entity.field_70170_p = this;
		this.weatherEffects.add(entity);
		return true;
	}

	public Explosion func_72885_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
		// Only recorded: unlike the game, no block is broken, no entity hurt and no fire set.
		Explosion explosion = new Explosion(exploder, x, y, z, strength, causesFire, damagesTerrain);
		this.explosions.add(explosion);
		return explosion;
	}

	/** Plays at the block's centre. */
	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		this.func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		this.sounds.add(new PlayedSound(player, x, y, z, sound, category, volume, pitch));
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
		this.particles.add(new Particle(type, x, y, z, xSpeed, ySpeed, zSpeed, params));
	}

	public void func_175718_b(int type, BlockPos pos, int data) {
		this.events.add(new PlayedEvent(type, pos, data));
	}

	/** One host tick: due block updates, then ticking tile entities, then live entities; dead entities leave. */
	public void tick() {
		this.time++;
		List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
		for (Iterator<ScheduledUpdate> it = this.scheduledUpdates.iterator(); it.hasNext();) {
			ScheduledUpdate update = it.next();
			if (update.time <= this.time) {
				due.add(update);
				it.remove();
			}
		}
		for (ScheduledUpdate update : due) {
			IBlockState state = this.func_180495_p(update.pos);
			if (state.func_177230_c() == update.block) {
				update.block.func_180650_b(this, update.pos, state, this.field_73012_v);
			}
		}
		// The game ticks entities before tile entities; here tile entities go first.
		for (TileEntity tile : new ArrayList<TileEntity>(this.tileEntities.values())) {
			if (tile instanceof ITickable && this.tileEntities.get(tile.func_174877_v()) == tile) {
				((ITickable) tile).func_73660_a();
			}
		}
		// Entries in weatherEffects never tick or leave, unlike the game, which ticks them and
		// drops the dead ones.
		for (Entity entity : new ArrayList<Entity>(this.loadedEntityList)) {
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
			}
		}
		for (Iterator<Entity> it = this.loadedEntityList.iterator(); it.hasNext();) {
			if (it.next().field_70128_L) {
				it.remove();
			}
		}
	}

	private static class ScheduledUpdate {
		final BlockPos pos;
		final Block block;
		final long time;

		ScheduledUpdate(BlockPos pos, Block block, long time) {
			this.pos = pos;
			this.block = block;
			this.time = time;
		}
	}

	public static class PlayedSound {
		@Nullable
		public final EntityPlayer player;
		public final double x;
		public final double y;
		public final double z;
		public final SoundEvent sound;
		public final SoundCategory category;
		public final float volume;
		public final float pitch;

		PlayedSound(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
			this.player = player;
			this.x = x;
			this.y = y;
			this.z = z;
			this.sound = sound;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	public static class Particle {
		public final EnumParticleTypes type;
		public final double x;
		public final double y;
		public final double z;
		public final double xSpeed;
		public final double ySpeed;
		public final double zSpeed;
		public final int[] params;

		Particle(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int[] params) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.xSpeed = xSpeed;
			this.ySpeed = ySpeed;
			this.zSpeed = zSpeed;
			this.params = params;
		}
	}

	public static class PlayedEvent {
		public final int type;
		public final BlockPos pos;
		public final int data;

		PlayedEvent(int type, BlockPos pos, int data) {
			this.type = type;
			this.pos = pos;
			this.data = data;
		}
	}
}
