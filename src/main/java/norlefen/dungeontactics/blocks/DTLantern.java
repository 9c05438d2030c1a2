/*
 * Lantern block whose state holds a facing and a lit flag, packed into metadata. The lit flag
 * drives the light level, the particles and, for the magic variant, a tile entity. Placement sets
 * the facing from the clicked face. Right-clicking toggles lit, relights the position and
 * schedules a tick, and the tick copies lit into the DTLanternTile. Facing picks the hitbox and
 * the particle height.
 */
package norlefen.dungeontactics.blocks;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import norlefen.dungeontactics.blocks.tileentities.DTLanternTile;
import norlefen.dungeontactics.handlers.DTBlocks;

public class DTLantern extends DTBlockGeneric implements ITileEntityProvider {
	
		public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");  
		public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing"); 

		/**
		 * Sizes are in block units: a standing lantern uses DOWN_AABB (0 to 0.575 high), a hanging
		 * one uses UP_AABB (0.3 to 1.0), and a side-mounted one uses the centred HORIZONTAL_AABB.
		 */
		protected static final AxisAlignedBB HORIZONTAL_AABB = new AxisAlignedBB(0.25D, 0.2D, 0.25D, 0.75D, 0.9D, 0.75D);
	    protected static final AxisAlignedBB UP_AABB = new AxisAlignedBB(0.25D, 0.3D, 0.25D, 0.75D, 1.0D, 0.75D);
	    protected static final AxisAlignedBB DOWN_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.575D, 0.75D);

	    public DTLantern(String name, Material material, float hardness, float resistance) {
	        super(name, material, hardness, resistance);
	        // The default state faces DOWN and is unlit. Random ticking is turned on, so the tick
	        // handler also runs on random ticks, not only scheduled ones.
	        this.func_180632_j((this.field_176227_L.func_177621_b()).func_177226_a(FACING, EnumFacing.DOWN).func_177226_a(LIT, Boolean.valueOf(false)));
	        this.func_149675_a(true);
	        this.func_149672_a(SoundType.field_185852_e);
	    }

	    @Override
	    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
	    	
	    	// Light comes from the state: 15 when lit, 0 when not.
	    	if(!state.func_177229_b(LIT)){
	    		
	    		return 0;
	    				
	    	}else if(state.func_177229_b(LIT)){
	    		
	    		return 15;
	    		
	    	}else{
	        return state.func_185906_d();
	    	}
	    }
	    
	    /**
	     * Not opaque and not a full cube, so neighbouring faces still render; the cutout layer
	     * keeps transparent texture pixels clear.
	     */
	    public boolean func_149662_c(IBlockState state) {
	        return false;
	    }

	    public boolean func_149686_d(IBlockState state) {
	        return false;
	    }

	    @SideOnly(Side.CLIENT)
	    public BlockRenderLayer func_180664_k() {
	        return BlockRenderLayer.CUTOUT;
	    }

	    public int func_149738_a(World worldIn) {
	        return 4;
	    }
	    
	    @SuppressWarnings("incomplete-switch")
	    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	    {
	        switch (state.func_177229_b(FACING))
	        {
	            case EAST:
	                return HORIZONTAL_AABB;
	            case WEST:
	                return HORIZONTAL_AABB;
	            case SOUTH:
	                return HORIZONTAL_AABB;
	            case NORTH:
	                return HORIZONTAL_AABB;
	            case UP:
	                return UP_AABB;
	            case DOWN:
	                return DOWN_AABB;
	        }
			return DOWN_AABB;
	    }
	    
	    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	    {
	        // Facing is the opposite of the clicked face. Clicking the top of a block gives DOWN
	        // (standing), and clicking the underside gives UP (hanging).
	        return this.func_176223_P().func_177226_a(FACING, facing.func_176734_d());
	    }
	    
	    public IBlockState func_176203_a(int meta) {
	        // The low three bits hold the facing index (0 to 5) and bit 8 holds lit. Meta 10 gives
	        // 10 & 7 = 2 and 10 & 8 = 8, a lit lantern with facing index 2.
	        EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
	        return this.func_176223_P().func_177226_a(FACING, facing).func_177226_a(LIT, Boolean.valueOf((meta & 8) > 0));
	    }

	    public int func_176201_c(IBlockState state) {
	        int meta = 0;
	        // Inverse of the decoder: the facing index goes in the low bits, OR 8 when lit, so the
	        // value stays within 0 to 15.
	        meta |= state.func_177229_b(FACING).func_176745_a();

	        if (state.func_177229_b(LIT)) {
	            meta |= 8;
	        }

	        return meta;
	    }

	    protected BlockStateContainer func_180661_e() {
	        return new BlockStateContainer(this, new IProperty[]{FACING, LIT});
	    }
	    
	    public TileEntity func_149915_a(World world, int damage){
	    	
	    		// Only the magic lantern gets a tile entity; every other instance returns null.
	    		if( this == DTBlocks.LANTERN_MAGIC ) {
	    			return new DTLanternTile();
	    	}
	    		
	    		return null;
	    }
	    
	    public IBlockState func_185499_a(IBlockState state, Rotation rot)
	    {
	        // Rotation and mirroring change only FACING; LIT is kept.
	        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	    }

	    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
	    {
	        return state.func_177226_a(FACING, mirrorIn.func_185803_b(state.func_177229_b(FACING)));
	    }
	    
	    
	    
	    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
	    	
	    	// UNDEFINED on every face means no side counts as solid for blocks that attach or
	    	// connect to it.
	    	return BlockFaceShape.UNDEFINED;
	    	
	    }
	
	
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
	        EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	    {
	        // Lighting needs an unlit lantern and flint and steel in the used hand. Putting it out
	        // needs a lit lantern and an empty hand. Any other pairing returns false.
	        if (!state.func_177229_b(LIT) && player.func_184586_b(hand).func_77973_b() == Items.field_151033_d) {
	            worldIn.func_180501_a(pos, state.func_177226_a(LIT, Boolean.valueOf(true)), 2);
	            this.func_149715_a(1.00F);
	        	// Recomputes block light at this position so the new 0 or 15 takes effect. It then
	        	// schedules the tick that syncs the tile entity.
	        	worldIn.func_180500_c(EnumSkyBlock.BLOCK, pos);
	            worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	            
	            return true;
	        } else if (state.func_177229_b(LIT) && player.func_184586_b(hand).func_190926_b()) {
	            worldIn.func_180501_a(pos, state.func_177226_a(LIT, Boolean.valueOf(false)), 2);
	            this.func_149715_a(0.00F);
	        	worldIn.func_180500_c(EnumSkyBlock.BLOCK, pos);
	            worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	            
	            return true;
	        } else {
	            return false;
	        }
	    }
	
	    @SideOnly(Side.CLIENT)
	    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
	        // Spawns one flame per display tick, only while lit, centred on x and z. The height is
	        // 0.33 for a standing lantern, 0.63 for a hanging one and 0.53 for a side-mounted one.
	        if (stateIn.func_177229_b(LIT)) {
	            EnumFacing enumfacing = stateIn.func_177229_b(FACING);
	            double x = pos.func_177958_n() + 0.5D;
	            double y = pos.func_177956_o() + 0.33D;
	            double z = pos.func_177952_p() + 0.5D;

	            if (enumfacing == EnumFacing.UP || enumfacing == EnumFacing.DOWN) {
	            	if (enumfacing == EnumFacing.UP) {
	            	y = pos.func_177956_o() + 0.63D;
	            	worldIn.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
	            	}else{
	            	worldIn.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
	            	}	

	            } else {
	            	y = pos.func_177956_o() + 0.53D;
	            	worldIn.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
	            }
	        }
	    }
	
	    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	    {	
	    	// Copies the state's lit flag into the magic lantern's tile entity, cast from whatever
	    	// tile is at this position.
	    	if(this == DTBlocks.LANTERN_MAGIC) {
	    		
			  boolean lit = state.func_177229_b(LIT);
			  ((DTLanternTile) worldIn.func_175625_s(pos)).setLit(lit);
	    	}
	    }
}
