/*
 * Altar block that builds a sealed stone-brick arena near the top of the world and moves nearby
 * players into it with a guardian, once a skull sits on it. A neighbour change only schedules a
 * tick. The tick checks difficulty and the skull, then getLocation picks the arena corner,
 * generateRoom lays the shell and glowstone, placeGuardian spawns the mob, and teleportPlayer
 * moves players and removes the skull.
 */
package norlefen.dungeontactics.blocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import norlefen.dungeontactics.entities.DTEntityTowerGuardian;

public class DTGuardianAlter extends DTBlockGeneric {


	@SuppressWarnings("deprecation")
    public DTGuardianAlter(String name, Material material, float hardness, float resistance, String toolClass, int harvestLevel)
	{
		super(name, material, hardness, resistance, toolClass, harvestLevel);
        // A null creative tab keeps the block out of the creative menu, and the next call makes it
        // unbreakable.
        this.func_149647_a(null);
		this.func_149649_H();
	}
	
	 /**
	  * Ignores the requested value and always sets the light value to 3.
	  */
	 public Block func_149715_a(float lightValue)
	    {
	        this.field_149784_t = 3;
	        return this;
	    }

	    
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World worldIn, BlockPos pos, Random random) {

         // Each display tick picks a random point inside the block cube, and particles appear on
         // about one tick in nine. Portal particles drift with each velocity component in -0.5 to
         // 0.5.
         float x = pos.func_177958_n() + random.nextFloat();
		    float y = pos.func_177956_o() + random.nextFloat();
		    float z = pos.func_177952_p() + random.nextFloat();
		    float vX = random.nextFloat() - 0.5F;
		    float vY = random.nextFloat() - 0.5F;
		    float vZ = random.nextFloat() - 0.5F;
		    if(random.nextInt(9) == 0) {
	        worldIn.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0D, 0D, 0D, new int[0]);
	        worldIn.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, vX, vY, vZ, new int[0]);
	        worldIn.func_175688_a(EnumParticleTypes.CRIT_MAGIC, x, y, z, 0D, 0D, 0D, new int[0]);
		    }
	}
	
	public int func_149738_a(World worldIn)
    {
        return 10;
    }
	
	@SuppressWarnings("deprecation")
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {	
		// A neighbour change, such as a skull being placed on top, only schedules a tick 10 ticks
		// later; the check and the build happen in the tick handler.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }
	
	
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {	
		EnumDifficulty difficulty = worldIn.func_175659_aa();
		
		// Builds only outside peaceful difficulty and only while the block directly above is a
		// skull.
		if((difficulty != EnumDifficulty.PEACEFUL)
		&&
		(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c()==Blocks.field_150465_bP))
		{	
			
			BlockPos location = this.getLocation(worldIn, pos);
			this.generateRoom(worldIn, location, pos);
		}	  
    }
	
	public BlockPos getLocation(World worldIn, BlockPos buildPos)
	{
		// The room's y comes from the world height, not the altar: 256 - 10 = 246.
		int y = worldIn.func_72800_K() - 10;		
        buildPos = new BlockPos(
        		buildPos.func_177958_n(),
        		y,        		
        		buildPos.func_177952_p());
        // Shifting 9 back on x and z makes the 19-wide room span offsets 0 to 18, with the altar
        // column at offset 9, its centre.
        buildPos = buildPos.func_177982_a(-9, 0, -9);
        return buildPos;
	}
	
	/**
	 * Every block is a random stone brick variant (meta 0 to 2), set with flag 2. Walls fill
	 * heights 0 to 7 on all four sides, and the floor and ceiling cover the full 19 by 19 area at
	 * heights 0 and 8, so the shell is closed.
	 */
	public void generateRoom(World worldIn, BlockPos buildPos, BlockPos pos)
	{		
		// Build frame
		// Loop to iterate along width
		for(int hor = 0; hor < 19; hor ++){
			// Loop to iterate along height
			for(int vert = 0; vert < 8; vert++){
				// X Axis walls
				worldIn.func_180501_a(buildPos.func_177981_b(vert).func_177970_e(hor), Blocks.field_150417_aV.func_176203_a(worldIn.field_73012_v.nextInt(3)), 2);
				worldIn.func_180501_a(buildPos.func_177981_b(vert).func_177970_e(hor).func_177965_g(18), Blocks.field_150417_aV.func_176203_a(worldIn.field_73012_v.nextInt(3)), 2);
			}
		}

		for(int hor = 0; hor < 19; hor ++){
			// Loop to iterate along height
			for(int vert = 0; vert < 8; vert++){
				// Z Axis walls
				worldIn.func_180501_a(buildPos.func_177981_b(vert).func_177965_g(hor), Blocks.field_150417_aV.func_176203_a(worldIn.field_73012_v.nextInt(3)), 2);
				worldIn.func_180501_a(buildPos.func_177981_b(vert).func_177965_g(hor).func_177970_e(18), Blocks.field_150417_aV.func_176203_a(worldIn.field_73012_v.nextInt(3)), 2);
			}
		}
		for(int hor = 0; hor < 19; hor ++){
			// Loop to iterate along depth
			for(int vert = 0; vert < 19; vert++){
				// Floor and ceiling
				worldIn.func_180501_a(buildPos.func_177970_e(vert).func_177965_g(hor), Blocks.field_150417_aV.func_176203_a(worldIn.field_73012_v.nextInt(3)), 2);
				worldIn.func_180501_a(buildPos.func_177970_e(vert).func_177965_g(hor).func_177981_b(8), Blocks.field_150417_aV.func_176203_a(worldIn.field_73012_v.nextInt(3)), 2);
			}
		}
		
		// Four glowstone blocks replace floor bricks at offsets 3 and 15 on each axis, one near
		// each corner.
		worldIn.func_180501_a(buildPos.func_177970_e(3).func_177965_g(3), Blocks.field_150426_aN.func_176223_P(), 2);
		worldIn.func_180501_a(buildPos.func_177970_e(3).func_177965_g(15), Blocks.field_150426_aN.func_176223_P(), 2);
		worldIn.func_180501_a(buildPos.func_177970_e(15).func_177965_g(3), Blocks.field_150426_aN.func_176223_P(), 2);
		worldIn.func_180501_a(buildPos.func_177970_e(15).func_177965_g(15), Blocks.field_150426_aN.func_176223_P(), 2);
				
		// Place Guardian
		this.placeGuardian(worldIn, buildPos, pos);
	}
	
	private void placeGuardian(World worldIn, BlockPos buildPos, BlockPos pos) 
	{
	    float spawnX = pos.func_177958_n() + 0.5F;
		// The spawn height is two above the floor layer at height - 10, which puts it inside the
		// shell.
		float spawnY = worldIn.func_72800_K() - 8;
		float spawnZ = pos.func_177952_p() + 0.5F;
		DTEntityTowerGuardian templar = new DTEntityTowerGuardian(worldIn);
		templar.func_180481_a(worldIn.func_175649_E(pos));
		// The guardian stands 2 blocks south of the altar centre with yaw 180, and players land 2
		// blocks north, so the two start 4 blocks apart.
		templar.func_70080_a(spawnX, spawnY, spawnZ+2, 180.0F, 0.0F);
		templar.func_175449_a(pos, 30);
		worldIn.func_72838_d(templar);
		this.teleportPlayer(worldIn, pos, spawnX, spawnY, spawnZ);
	}
	
	public void teleportPlayer(World worldIn, BlockPos pos, float spawnX, float spawnY, float spawnZ) 
	{
		// Only players inside the box from getAOE are moved.
		List<EntityPlayer> list = worldIn.func_72872_a(EntityPlayer.class, getAOE(pos));
		if(!list.isEmpty()) {
			for(EntityPlayer player : list) {
				    player.func_70634_a(spawnX, spawnY, spawnZ-2.0F);
				    worldIn.func_184148_a( null, spawnX, spawnY, spawnZ, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 1.0F );
					player.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
			}
		}
	    // The skull is removed even when no player was found, so later ticks fail the skull check
	    // and do not build again.
	    worldIn.func_175698_g(pos.func_177984_a());
		
	}
	
	public AxisAlignedBB getAOE(BlockPos pos)
	{
		// The box spans x and z from 3 below to 3 above the altar, and y from one below to one
		// above. The +1.0 includes those whole blocks: an altar at x=10 gives x 7 to 14.
		return new AxisAlignedBB(
				pos.func_177985_f(3).func_177958_n(),
				pos.func_177977_b().func_177956_o(),
				pos.func_177964_d(3).func_177952_p(),
				pos.func_177965_g(3).func_177958_n()+1.0,
				pos.func_177984_a().func_177956_o()+1.0,
				pos.func_177970_e(3).func_177952_p()+1.0
				);
	}
		
}
