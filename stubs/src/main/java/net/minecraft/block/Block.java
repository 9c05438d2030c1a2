// Stand-in for the game's Block: a kind of block, its states and the defaults its subclasses override.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Base block kind whose chained setters hold hardness, light, sound and drop settings. Unlike the
 * game's Block, opacity, flammability and placement answers come straight from the Material, and
 * the push reaction is always NORMAL.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	private static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	private static int nextId = 0;

	/**
	 * Numbers blocks in the order they are built, not by registry id as the game does.
	 * func_176210_f adds meta times 4096, so the third block built with meta 2 gives 2 + 8192 =
	 * 8194.
	 */
	private final int id = nextId++;
	protected final Material material;
	protected final MapColor mapColor;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	protected int field_149784_t;
	protected float blockHardness;
	protected float blockResistance;
	protected boolean needsRandomTick;
	protected boolean enableStats = true;
	protected SoundType blockSoundType = SoundType.field_185851_d;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material, MapColor mapColor) {
		this.material = material;
		this.mapColor = mapColor;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	public Block(Material material) {
		this(material, material.getMaterialMapColor());
	}

	/** AIR for an item that is no ItemBlock. */
	public static Block func_149634_a(@Nullable Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
	}

	/** The block's number plus its meta times 4096. */
	public static int func_176210_f(IBlockState state) {
		Block block = state.func_177230_c();
		return block.id + (block.func_176201_c(state) << 12);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultState = state;
	}

	public IBlockState func_176223_P() {
		return this.defaultState;
	}

	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P();
	}

	/**
	 * Always 0 here, even for a state with properties; the game's Block throws for such a state.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public Material getMaterial(IBlockState state) {
		return this.material;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.displayOnCreativeTab = tab;
		return this;
	}

	public Block func_149649_H() {
		this.enableStats = false;
		return this;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.blockSoundType = sound;
		return this;
	}

	public Block func_149675_a(boolean tickRandomly) {
		this.needsRandomTick = tickRandomly;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.blockHardness = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.blockResistance = resistance;
		return this;
	}

	/** A level from 0 to 1, kept as a light value from 0 to 15. */
	public Block func_149715_a(float level) {
		this.field_149784_t = (int) (15.0F * level);
		return this;
	}

	public int getLightValue(IBlockState state) {
		return this.field_149784_t;
	}

	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185906_d();
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
		return this.blockSoundType;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	/** How many items a break drops, with fortune; here it comes down to func_149745_a. */
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		return this.func_149745_a(random);
	}

	public int func_180651_a(IBlockState state) {
		return 0;
	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		return 0;
	}

	/** On the server, drops one stack of what the block gives at the block's centre. */
	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		// The game scatters drops at a random spot inside the block, checks the tile-drops rule
		// and may drop several stacks; this stub spawns one stack at the exact centre.
		if (world.field_72995_K) {
			return;
		}
		int count = this.quantityDropped(state, fortune, world.field_73012_v);
		Item item = this.func_180660_a(state, world.field_73012_v, fortune);
		if (count > 0 && item != Items.field_190931_a) {
			ItemStack stack = new ItemStack(item, count, this.func_180651_a(state));
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
		}
	}

	public void func_176206_d(World world, BlockPos pos, IBlockState state) {
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		return !this.material.blocksMovement();
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return FULL_BLOCK_AABB;
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return this.func_185496_a(state, world, pos);
	}

	/**
	 * The game's Block answers true here; this stub asks the material, so glass, ice and TNT are
	 * not opaque.
	 */
	public boolean func_149662_c(IBlockState state) {
		return this.material.isOpaque();
	}

	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}

	/** An opaque full cube is solid on every side. */
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return this.func_149662_c(state) && this.func_149686_d(state);
	}

	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return this.material.getCanBurn();
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	public boolean func_181623_g() {
		return !this.material.isSolid() && !this.material.isLiquid();
	}

	public boolean func_176196_c(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_185904_a().isReplaceable();
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.NORMAL;
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
	}

	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
	}

	public int func_149738_a(World world) {
		return 10;
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
	}

	public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
		return state;
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		return state;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176203_a(meta);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** The values of the state's EnumFacing property named "facing" or "rotation", or null. */
	@Nullable
	public EnumFacing[] getValidRotations(World world, BlockPos pos) {
		IProperty<EnumFacing> property = facingProperty(world.func_180495_p(pos));
		return property == null ? null : property.func_177700_c().toArray(new EnumFacing[0]);
	}

	/** Turns the facing about the clicked face's axis, or to its next value when that turn is not allowed. */
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
		// Forge turns four-way horizontal facings clockwise and skips beds and piston heads; this
		// stub does neither and returns the set-state result.
		IBlockState state = world.func_180495_p(pos);
		IProperty<EnumFacing> property = facingProperty(state);
		if (property == null) {
			return false;
		}
		EnumFacing current = state.func_177229_b(property);
		EnumFacing turned = current.func_176732_a(axis.func_176740_k());
		boolean allowed = turned != current && property.func_177700_c().contains(turned);
		return world.func_175656_a(pos, allowed ? state.func_177226_a(property, turned) : state.func_177231_a(property));
	}

	@SuppressWarnings("unchecked")
	@Nullable
	private static IProperty<EnumFacing> facingProperty(IBlockState state) {
		for (IProperty<?> property : state.func_177228_b().keySet()) {
			String name = property.func_177701_a();
			if ((name.equals("facing") || name.equals("rotation")) && property.func_177699_b() == EnumFacing.class) {
				return (IProperty<EnumFacing>) property;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "Block{" + this.getRegistryName() + "}";
	}
}
