/*
 * Drives a directional flame emitter. Each tick while isPowered is set, whilePowered checks the
 * block in front along DTFlamerBlock.FACING, may feed an adjacent furnace or brewing stand, and
 * calls tryBurn to change blocks in cells 1 to range-1. Whether the path is blocked comes from
 * canPass plus side-solidity and liquid checks, repeated in notObstructed, tryBurn and
 * whilePowered, so the copies must be changed together. Entities inside the getDirection box are
 * then hurt with a falloff based on getDistanceSqToEntity. The static behaviour flag gates the
 * furnace, brewing stand, smelting and explosive effects, and only isPowered is written to NBT.
 */
package norlefen.dungeontactics.blocks.tileentities;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBrewingStand;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockMagma;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockPackedIce;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.DTCauldron;
import norlefen.dungeontactics.blocks.DTFlamerBlock;
import norlefen.dungeontactics.blocks.DTPowderkeg;
import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTConfigHandler;

public class DTFlamerTile extends TileEntity implements ITickable {

	/**
	 * Read once when the class loads, from category "1-Feature", key "6-Flamer Behaviour", default
	 * true. Later config edits are not seen by this field.
	 */
	static boolean behaviour = DTConfigHandler.configuration.get("1-Feature", "6-Flamer Behaviour", true).getBoolean(true);
	
	private boolean isPowered = false;
	/**
	 * notObstructed and tryBurn loop i from 1 while i < range, so by default they scan cells 1 to
	 * 4, while getDirection uses the full range. The field is not saved to NBT, so a reloaded tile
	 * starts at 5 again.
	 */
	private int range = 5;
	
	
	/**
	 * Runs each tick from func_73660_a, and only while powered. The steps run in a fixed order.
	 * With behaviour on, a DTCauldron in front ends everything. The furnace and brewing stand
	 * feeding comes next. The path check then decides whether the second burn and any damage
	 * happen at all.
	 */
	public void whilePowered(World world, BlockPos pos, IBlockState state, Random rand) {
		
		EnumFacing facing = state.func_177229_b(DTFlamerBlock.FACING);
		// Targets the cell directly in front of the flamer, built by adding the facing's three
		// offsets to pos.
		BlockPos offsetPos = new BlockPos(pos.func_177958_n() + facing.func_82601_c(), pos.func_177956_o() + facing.func_96559_d(), pos.func_177952_p() + facing.func_82599_e());
		Block block = world.func_180495_p(offsetPos).func_177230_c();
		
		if(behaviour) {
			
			if(block instanceof DTCauldron) {
				return;
			}
					
			if(block instanceof BlockFurnace) {
				final TileEntity tile = world.func_175625_s(offsetPos);
				if(tile != null) {
					// This runs every powered tick, so the furnace's burnTimeField climbs by one
					// per tick until 200.
					igniteFurnace((TileEntityFurnace)tile);
				}
			
			}
			
			if(block instanceof BlockBrewingStand) {
				final TileEntity tile = world.func_175625_s(offsetPos);
				if(tile != null) {
					igniteBrewingStand((TileEntityBrewingStand)tile);
				}
			}
			
			// The four listed types, and any block with a furnace result, get an extra tryBurn
			// before the path check. They can still be changed when that check fails and the
			// method returns.
			if(block instanceof BlockPackedIce || block instanceof BlockIce || block instanceof BlockNetherrack || block instanceof BlockMagma || !FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(block)).func_190926_b()) {
				tryBurn(world, facing, rand);
			}
		}
		
		// The tests short-circuit. If the front block passes canPass, notObstructed is not run;
		// otherwise notObstructed(null) runs and may itself call tryBurn on the first blocker. So
		// tryBurn can run several times in one tick, and its 1-in-N chances apply per call. If all
		// three tests fail, no entity is hurt.
		if(canPass(block) || notObstructed(world, null, facing) || (block.func_176205_b(world, offsetPos) && !block.isSideSolid(block.func_176223_P(), world, offsetPos, facing) && !block.isSideSolid(block.func_176223_P(), world, offsetPos, facing.func_176734_d()) && !(block instanceof BlockLiquid) && !(block instanceof BlockCauldron))) {
			tryBurn(world, facing, rand);
		} 
		else {
			return;
		}
		
		
		// Damage needs func_175687_A at the flamer's own position to be above zero, on top of
		// isPowered.
		if(world.func_175687_A(pos) > 0) {
			List<Entity> list;	
			double dist;
			float damageDealt;
			
			list = world.func_72872_a(Entity.class, this.getDirection(state));
			if(!list.isEmpty()) {
				for(Entity entity : list) {
					dist = getDistanceSqToEntity(entity);
					// The falloff is linear over 4 blocks of straight-line distance. An entity 2
					// blocks from the flamer's corner gives 1 - 2/4 = 0.5, so damageDealt = 0.5 *
					// 10 + 0.5 = 5.5. At 0 blocks the value is 10.5, and at 4 blocks it is 0.5.
					dist = 1.0D - Math.sqrt(dist) / 4.0D;
					damageDealt = (float)(dist * 10.0D + 0.5D);

					// An entity behind a blocker is skipped; the rest of the list is still hurt.
					if(!(notObstructed(world, entity, facing))) {
						continue;
					}
										
					if(entity != null) {			
						if(entity instanceof EntityLivingBase) {
							// Only EntityLivingBase instances take damage, but other entities in
							// the box still reach the func_70015_d roll below.
							entity.func_70097_a(DamageSource.field_76372_a, damageDealt);	
			            }
				         
				         // Each entity whose func_70027_ad is false has a one-in-three chance per
				         // tick. damageDealt is raised to at least 1, so the argument is at least
				         // 3; with 5.5 it is 2 + 5 = 7.
				         if(!entity.func_70027_ad() && rand.nextInt(3) == 0) {
				        	 if(damageDealt < 1.0F) {
				        		 damageDealt = 1.0F;
				        	 }
				        	 entity.func_70015_d(2 + (int)damageDealt);
				         }
					}
				}
			}
		}
	}

	@Override
	public void func_73660_a() {
		if(this.getPowered()) {
			// Passes the world's field_73012_v as the Random, the same source that notObstructed
			// hands to tryBurn.
			whilePowered(this.func_145831_w(), this.field_174879_c, this.func_145831_w().func_180495_p(this.field_174879_c), this.func_145831_w().field_73012_v);
		}
	}
	
	public boolean getPowered() {
		return isPowered;
	}
	
	public void setPowered(boolean powered) {
		this.isPowered = powered;
	}
	
	public int getRange() {
		return this.range;
	}
	
	public void setRange(int range) {
		this.range = range;
	}
	
	/**
	 * Builds the box that whilePowered searches for entities. It is one block wide on the two
	 * cross axes and runs along facing between the flamer's block bounds and the coordinate from
	 * func_177967_a(facing, r). AxisAlignedBB orders each min/max pair itself, so NORTH, WEST and
	 * DOWN can give the far coordinate as the second value.
	 */
	public AxisAlignedBB getDirection(IBlockState state) {
		EnumFacing facing = state.func_177229_b(DTFlamerBlock.FACING);
		int r = this.getRange();
		
		switch(facing) {
			case NORTH:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n(),
					func_174877_v().func_177956_o(),
					func_174877_v().func_177952_p() + 1D,
					func_174877_v().func_177958_n() + 1D,
					func_174877_v().func_177956_o() + 1D,
					func_174877_v().func_177967_a(facing, r).func_177952_p()
				);
				
			case EAST:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n(),
					func_174877_v().func_177956_o(),
					func_174877_v().func_177952_p(),
					func_174877_v().func_177967_a(facing, r).func_177958_n() + 1D,
					func_174877_v().func_177956_o() + 1D,
					func_174877_v().func_177952_p() + 1D
				);
				
			case SOUTH:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n(),
					func_174877_v().func_177956_o(),
					func_174877_v().func_177952_p(),
					func_174877_v().func_177958_n() + 1D,
					func_174877_v().func_177956_o() + 1D,
					func_174877_v().func_177967_a(facing, r).func_177952_p() + 1D
				);
				
			case WEST:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n() + 1D,
					func_174877_v().func_177956_o(),
					func_174877_v().func_177952_p(),
					func_174877_v().func_177967_a(facing, r).func_177958_n(),
					func_174877_v().func_177956_o() + 1D,
					func_174877_v().func_177952_p() + 1D
				);
				
			case UP:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n(),
					func_174877_v().func_177956_o(),
					func_174877_v().func_177952_p(),
					func_174877_v().func_177958_n() + 1D,
					func_174877_v().func_177967_a(facing, r).func_177956_o() + 1D,
					func_174877_v().func_177952_p() + 1D
				);
				
			case DOWN:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n(),
					func_174877_v().func_177956_o() + 1D,
					func_174877_v().func_177952_p(),
					func_174877_v().func_177958_n() + 1D,
					func_174877_v().func_177967_a(facing, r).func_177956_o(),
					func_174877_v().func_177952_p() + 1D
				);
				
			default:
				return new AxisAlignedBB( 
					func_174877_v().func_177958_n(),
					func_174877_v().func_177956_o(),
					func_174877_v().func_177952_p(),
					func_174877_v().func_177958_n() + 1D,
					func_174877_v().func_177956_o() + 1D,
					func_174877_v().func_177964_d(r).func_177952_p() + 1D
				);
		}
	}
	
	/**
	 * Called every powered tick. A burnTimeField value of 0 is first set to 2 and then gets the
	 * regular +1, so one call takes 0 to 3. Later calls add 1 each until 200: for example, 199
	 * becomes 200 and then stays. BlockFurnace.func_176446_a runs only when func_145950_i changed
	 * during the call.
	 */
	public void igniteFurnace(TileEntityFurnace furnace) {
				
		// wasBurning holds the state before the change. The block update below runs only when it
		// differs afterwards.
		boolean wasBurning = furnace.func_145950_i();
		int burnTimeField = 0;
		
		if(furnace.func_174887_a_(burnTimeField) == 0) {
            furnace.func_174885_b(burnTimeField, furnace.func_174887_a_(burnTimeField) + 2);
        }
		    
		if(furnace.func_174887_a_(burnTimeField) < 200) {
			furnace.func_174885_b(burnTimeField, furnace.func_174887_a_(burnTimeField) + 1);
	        
	        if (wasBurning != furnace.func_145950_i()) {
	        	BlockFurnace.func_176446_a(furnace.func_174887_a_(burnTimeField) > 0, furnace.func_145831_w(), furnace.func_174877_v());
	        }
		}
	}
	
	public void igniteBrewingStand(TileEntityBrewingStand brewStand) {

		// A value of 1 or more at index fuelTimeField is left untouched. Only a value below 1 is
		// raised, and only to exactly 1.
		int fuelTimeField = 1;
		    
		if(brewStand.func_174887_a_(fuelTimeField) < 1) {
			brewStand.func_174885_b(fuelTimeField, 1);
		}
	}
	
	/**
	 * Walks cells 1 to range-1 along facing with the same blocker test as tryBurn, and calls
	 * tryBurn on every blocker it meets, so the check has side effects. With a null entity, the
	 * first blocker returns false. With an entity, the result is false only when the entity's
	 * func_177954_c value from the flamer's coordinates exceeds the blocker's; otherwise the walk
	 * continues past that blocker.
	 */
	public boolean notObstructed(World world, Entity entity, EnumFacing facing) {
		for(int i = 1; i < this.getRange(); i++) {
			BlockPos pos = new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()).func_177967_a(facing, i);
			Block block = world.func_180495_p(pos).func_177230_c();
			
			if(!canPass(block) && (!block.func_176205_b(world, pos) || block.isSideSolid(block.func_176223_P(), world, pos, facing) || block.isSideSolid(block.func_176223_P(), world, pos, facing.func_176734_d()) || block instanceof BlockLiquid)) {
				tryBurn(world, facing, world.field_73012_v);
				
				if(entity == null || entity.func_180425_c().func_177954_c(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) > pos.func_177954_c(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p())) {
					return false;
				}
			}
		}
		
		return true;
	}
	

	
	/**
	 * Does nothing unless the "doFireTick" game rule is on. Acts on at most one cell per call,
	 * because the first cell that matches any case returns, as does the first blocker. Case order
	 * matters: BlockOre and BlockLog are tested before the general furnace-recipe case, so they
	 * drop an EntityItem instead of being replaced by a block.
	 */
	public void tryBurn(World world, EnumFacing facing, Random rand) {
		if(world.func_82736_K().func_82766_b("doFireTick")) {
			for(int i = 1; i < this.getRange(); i++) {
				BlockPos pos = new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()).func_177967_a(facing, i);
				Block block = world.func_180495_p(pos).func_177230_c();
				
				// Every block-changing case needs behaviour. With it off, only the blocker test
				// and the final placement case run.
				if(block != Blocks.field_150350_a && behaviour) {
					if(block instanceof DTPowderkeg) {
						// Rolls 1 in 100 per call. The return follows even on a failed roll, so a
						// keg or TNT in front shields every cell behind it from tryBurn.
						if(rand.nextInt(100) == 0) {
							((DTPowderkeg)block).explode(world, pos, world.func_180495_p(pos), null, 10, ((DTPowderkeg)block).getPower());
							world.func_175698_g(pos);
							world.func_184133_a(null, pos, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						return;
					}
					
					if(block instanceof BlockTNT) {
						if(rand.nextInt(100) == 0) {
							// The state is stored with BlockTNT.field_176246_a set true before
							// func_180692_a is called with that state.
							world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(BlockTNT.field_176246_a, true), 2);
							((BlockTNT)block).func_180692_a(world, pos, world.func_180495_p(pos), null);
							world.func_175698_g(pos);
							world.func_184133_a(null, pos, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						return;
					}
					
					if(block instanceof BlockNetherrack) { 
						// Each conversion below rolls 1 in 500 per call. Because tryBurn can run
						// several times a tick, the real rate per tick is higher.
						if(rand.nextInt(500) == 0) {
							world.func_180501_a(pos, Blocks.field_189877_df.func_176223_P(), 2);
							world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						return;
					}
					
					if(block instanceof BlockMagma) { 
						if(rand.nextInt(500) == 0) {
							world.func_180501_a(pos, Blocks.field_150356_k.func_176223_P(), 2);
							world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						return;
					}
					
					if(block instanceof BlockPackedIce) { 
						if(rand.nextInt(500) == 0) {
							world.func_180501_a(pos, Blocks.field_150432_aD.func_176223_P(), 2);
							world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						return;
					}
					
					if(block instanceof BlockIce) { 
						if(rand.nextInt(500) == 0) {
							world.func_180501_a(pos, Blocks.field_150358_i.func_176223_P(), 2);
							world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						return;
					}
					
					if(block instanceof BlockOre || block instanceof BlockLog) { 
						if(rand.nextInt(500) == 0) {
							ItemStack smeltedStack = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(block));
				        
							// An ore or log with no furnace result is left in place, but it still
							// ends the walk.
							if(!smeltedStack.func_190926_b()) {
								world.func_175698_g(pos);
								EntityItem entityItem = new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), smeltedStack);
								world.func_72838_d(entityItem);
								world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
							}
						}
						return;
					}
									
					// Any other block with a furnace result is swapped for the block form of that
					// result. If Block.func_149634_a returns Blocks.field_150350_a, nothing is
					// placed, yet the walk still ends.
					if(!FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(block)).func_190926_b()) {
						ItemStack smeltedStack = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(block));
						Block smeltedblock = Block.func_149634_a(smeltedStack.func_77973_b());
				        	
						if(smeltedblock != Blocks.field_150350_a) {
							if(rand.nextInt(500) == 0) {
								world.func_180501_a(pos, smeltedblock.func_176223_P(), 2);
								world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
							}							
						}

						return;
						
					}
					
					// Reached only by blocks with no furnace result that matched none of the
					// earlier types.
					if(!(block instanceof DTPowderkeg) && !(block instanceof BlockTNT) && block.isFlammable(world, pos, facing.func_176734_d())) {
						if(rand.nextInt(100) == 0) {
							world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 2);
							world.func_184133_a(null, pos, SoundEvents.field_187557_bK, SoundCategory.BLOCKS, 0.2F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F));
						}
						
						return;
					}
				}
				
				// Uses the same blocker test as notObstructed. A cell outside canPass stops the
				// walk when func_176205_b is false, when either face along the facing axis is
				// solid, or when the block is a BlockLiquid.
				if(!(canPass(block)) && (!block.func_176205_b(world, pos) || block.isSideSolid(block.func_176223_P(), world, pos, facing) || block.isSideSolid(block.func_176223_P(), world, pos, facing.func_176734_d()) || block instanceof BlockLiquid)) {
					return;
				}
				
				// Occasionally set fire to air resting on a solid block
				if(block == Blocks.field_150350_a && world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)) {
					// Rolls 1 in 1000 and returns either way, so only the nearest such cell is
					// ever tried.
					if(rand.nextInt(1000) == 0) {
						world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 2);
					}
					return;
				}
			}
		}
	}
	
	/**
	 * Lists the blocks the flame passes through regardless of their sides. BlockFence matches by
	 * type and every other entry by identity. whilePowered, notObstructed and tryBurn all rely on
	 * this list.
	 */
	public boolean canPass(Block block) {
		return (
			block == Blocks.field_150350_a || 
			block == Blocks.field_150362_t ||
			block == Blocks.field_150361_u ||
			block == Blocks.field_150376_bx ||
			block == Blocks.field_150333_U ||
			block == Blocks.field_180389_cP || 
			block instanceof BlockFence ||
			block == Blocks.field_150411_aY ||
			block == DTBlocks.POWERED_FENCE ||
			block == Blocks.field_150488_af ||
			block == Blocks.field_150429_aA ||
			block == Blocks.field_150437_az ||
			block == Blocks.field_150473_bD ||
			block == Blocks.field_150480_ab
		);
	}
	
	/**
	 * Measured from the flamer's integer block coordinates, not the block centre, to
	 * field_70165_t, field_70163_u and field_70161_v. For example, differences of 1, 0 and 2 give
	 * 1 + 0 + 4 = 5.
	 */
	public double getDistanceSqToEntity(Entity entity) {
        double dx = this.func_174877_v().func_177958_n() - entity.field_70165_t;
        double dy = this.func_174877_v().func_177956_o() - entity.field_70163_u;
        double dz = this.func_174877_v().func_177952_p() - entity.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }
	
	@Override
	 public NBTTagCompound func_189515_b(NBTTagCompound tag)
	 {
		// Only isPowered is stored. range falls back to its default of 5 after loading.
		tag.func_74757_a("isPowered", this.getPowered());
		
		return super.func_189515_b(tag);
	 }
	 
	 @Override
	 public void func_145839_a(NBTTagCompound tag)
	 {
	     super.func_145839_a(tag);
	     
	     this.setPowered(tag.func_74767_n("isPowered"));
	 }
}
