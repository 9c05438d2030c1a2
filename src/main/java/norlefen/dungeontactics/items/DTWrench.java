/*
 * Implements a wrench tool that is strong against a fixed set of blocks and has a right-click
 * action on blocks. That action either adjusts a DTTrap or turns a block that reports valid
 * rotations, using rotateBlock. rotateBlock looks through the block state for an EnumFacing
 * property named "facing" or "rotation" and writes one new value for it. Hitting or interacting
 * with an entity copies the user's field_70759_as into the target's field_70177_z. Each use costs
 * the stack 1 through func_77972_a, except when the player's field_75098_d flag is set.
 */
package norlefen.dungeontactics.items;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockPistonExtension;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.DTTrap;
import norlefen.dungeontactics.handlers.DTBlocks;

public class DTWrench extends DTToolGeneric {
    /**
     * The parent constructor receives this set, and func_150893_a and func_150897_b also read it,
     * so adding a block here changes all three at once.
     */
    private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(
			Blocks.field_150462_ai, Blocks.field_150460_al, Blocks.field_150470_am,
			Blocks.field_150421_aI, Blocks.field_150323_B, Blocks.field_150367_z,
			Blocks.field_150409_cd, Blocks.field_150331_J, Blocks.field_150320_F,
			Blocks.field_150442_at, Blocks.field_150471_bO, Blocks.field_150430_aB,
			Blocks.field_150452_aw, Blocks.field_150456_au, Blocks.field_150445_bS,
			Blocks.field_150443_bT, Blocks.field_150479_bC, Blocks.field_150379_bu,
			Blocks.field_150374_bv, Blocks.field_150453_bW, Blocks.field_180402_cm,
			Blocks.field_150438_bZ, Blocks.field_190976_dk, Blocks.field_150448_aq,
			Blocks.field_150319_E, Blocks.field_150318_D, Blocks.field_150408_cc,
			DTBlocks.TRAP_AILMENT, DTBlocks.TRAP_AILMENT, DTBlocks.TRAP_AMBUSH, DTBlocks.TRAP_BOOM, DTBlocks.TRAP_PISTON,
			DTBlocks.TRAP_FIRE, DTBlocks.TRAP_FOUL, DTBlocks.TRAP_PORT, DTBlocks.TRAP_SPECTRAL, DTBlocks.POWERED_FENCE,
			DTBlocks.FAN_BLOCK, DTBlocks.FLAMER_BLOCK
		);
    
    public DTWrench(String name, Item.ToolMaterial material, float attackDamage, float attackSpeed) {
    	super(name, material, attackDamage, attackSpeed, EFFECTIVE_ON);
    }
    
    /**
     * The ingot argument is never read. This variant builds the item normally and then also calls
     * func_77637_a with null.
     */
    public DTWrench(String name, Item.ToolMaterial material, float attackDamage, float attackSpeed, String ingot) {
    	this(name, material, attackDamage, attackSpeed);
        this.func_77637_a(null);
    }

	public int func_77619_b() {
        return 10;
    }

    /**
     * Check whether this Item can be enchanted at the enchanting table with the given enchantment.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchant) {
        // Two enchantments are accepted by identity. Any other enchantment is accepted when its
        // func_92089_a accepts a fresh stack of Items.field_151010_B, so the wrench follows that
        // item's table enchantments.
        return enchant == Enchantments.field_185307_s || enchant == Enchantments.field_185305_q || enchant.func_92089_a(new ItemStack(Items.field_151010_B));
    }

    /**
     * Returns the strength of the stack against a given block. 20.0F if the block is in the effective set, 0.5F otherwise
     */
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // The lookup is by Block, not by IBlockState, so every state of a listed block (any
        // facing, triggered or not) gets 20.0F.
        if (EFFECTIVE_ON.contains(state.func_177230_c())) {
            return 20.0F;
        }
        return 0.5F;
    }
    
    /**
     * Uses the same set lookup as func_150893_a, but returns a boolean instead of a strength.
     */
    public boolean func_150897_b(IBlockState state) {
        return EFFECTIVE_ON.contains(state.func_177230_c());
    }

    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	// Off-hand use returns FAIL right away, so only a main-hand wrench can edit traps or turn
    	// blocks.
    	if(hand == EnumHand.OFF_HAND) return EnumActionResult.FAIL;
    	Block block = world.func_180495_p(pos).func_177230_c();
    	
    	// Check for modification permissions
        if (!player.func_175151_a(pos, facing, player.func_184586_b(hand))) {
            return EnumActionResult.PASS;
        } else if (block instanceof DTTrap) {
        	// The cost of 1 is charged before the trap is touched, and it is charged even when the
        	// trap is left as it was.
        	if (!player.field_71075_bZ.field_75098_d)
        	{
                player.func_184586_b(hand).func_77972_a(1, player);
            }
        	player.func_184609_a(hand);
        	// When func_70093_af is true, the hidden state is cycled. Otherwise a triggered trap
        	// is reset to untriggered, and an untriggered trap is left alone, but the method still
        	// returns SUCCESS.
        	if(player.func_70093_af()) {
        		((DTTrap)block).cycleHiddenState(world, pos);
        	} else {
            	if(((DTTrap)block).isTriggered(world.func_180495_p(pos))) {
            		((DTTrap)block).setTriggeredState(world, pos, false);
            	}
            }        	
        	return EnumActionResult.SUCCESS;
        } else if (block.getValidRotations(world, pos) != null) {
            if (!player.field_71075_bZ.field_75098_d)
            {
                player.func_184586_b(hand).func_77972_a(1, player);
            }
            // Only the actual state change is limited to the side where field_72995_K is false.
            // The cost, the sound and func_184609_a run on both sides.
            if (!world.field_72995_K) {
                rotateBlock(world, pos, facing);
            }
            // The sound comes from the block's own SoundType, played at half its volume and 0.75
            // of its pitch. For example, volume 1.0 and pitch 1.0 become 0.5 and 0.75.
            SoundType sound = block.getSoundType(world.func_180495_p(pos), world, pos, player);
            world.func_184133_a(player, pos, sound.func_185846_f(), SoundCategory.BLOCKS, sound.func_185843_a() * 0.5F, sound.func_185847_b() * 0.75F);
            player.func_184609_a(hand);
            return EnumActionResult.SUCCESS;
        } else return EnumActionResult.PASS;
    }
    
    /**
     * Returns true only when a new state was written. It returns false when the block has no valid
     * rotations, when no matching EnumFacing property exists, or when a piston base refuses its
     * own rotation.
     */
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        if (world.func_180495_p(pos).func_177230_c().getValidRotations(world, pos) != null) {
	        IBlockState state = world.func_180495_p(pos);
	
	        // The loop returns on the first usable property, so a block with several matching
	        // properties has only one of them changed per click.
	        for (IProperty<?> prop : state.func_177228_b().keySet()) {
	            if (prop.func_177701_a().equals("facing") || prop.func_177701_a().equals("rotation")) {
	                if (prop.func_177699_b() == EnumFacing.class) {
	                    Block block = state.func_177230_c();
	
	                    // Beds and piston extensions skip to the next property, so unless another
	                    // property matches, the method returns false for them.
	                    if (block instanceof BlockBed || block instanceof BlockPistonExtension) {
	                        continue;
	                    }
	
	                    // The piston's own rotateBlock runs first. If it returns true, the code
	                    // below still computes and writes a state from the one read before that
	                    // call.
	                    if (block instanceof BlockPistonBase) {
	                        if (!((BlockPistonBase)block).rotateBlock(world, pos, axis)) {
	                            return false;
	                        }
	                    }
	
	                    IProperty<EnumFacing> property = (IProperty<EnumFacing>)prop;
	                    EnumFacing enumfacing = state.func_177229_b(property);
	                    Collection<EnumFacing> validFacings = property.func_177700_c();
	                    IBlockState newState;
	                    // Clicking the side the block already points at flips it to the opposite
	                    // side, if that value is allowed. Otherwise the block takes the clicked
	                    // side, if that is allowed. For example, NORTH clicked on NORTH becomes
	                    // SOUTH, and NORTH clicked on EAST becomes EAST.
	                    if (enumfacing == axis && validFacings.contains(axis.func_176734_d())) {
	                    	newState = state.func_177226_a(property, axis.func_176734_d());
	                    } else if (validFacings.contains(axis)) {
	                    	newState = state.func_177226_a(property, axis);
	                    } else {
	                    	// When the clicked side is not an allowed value, the current value is
	                    	// turned about the clicked side's axis. A property with exactly four
	                    	// values and no UP or DOWN steps with func_176746_e instead. If the
	                    	// turned value is not allowed, func_177231_a cycles the property.
	                    	EnumFacing rotated = enumfacing.func_176732_a(axis.func_176740_k());
	                        if (validFacings.size() == 4 && !validFacings.contains(EnumFacing.UP) && !validFacings.contains(EnumFacing.DOWN)) {
	                            newState = state.func_177226_a(property, enumfacing.func_176746_e());
	                        } else if (validFacings.contains(rotated)) {
	                            newState = state.func_177226_a(property, rotated);
	                        } else {
	                            newState = state.func_177231_a(property);
	                        }
	                    }
	                    world.func_175656_a(pos, newState);
					    // The state is read again after writing, so func_175684_a receives
					    // whatever block is now stored at pos.
					    world.func_175684_a(pos, world.func_180495_p(pos).func_177230_c(), 2);
	                    return true;
	                }
	            }
	        }
        }
        return false;
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        if (target != null) {
        	EntityPlayer player = (EntityPlayer) attacker;
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_77972_a(1, player);
            }
        	// The parent's func_77644_a still runs afterwards, and its result is what is returned.
        	target.field_70177_z = attacker.field_70759_as;
    	}
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        // Besides the yaw copy, this also calls func_70034_d with the same value, plays
        // field_187724_dU and calls func_184609_a. The method returns true even when target is
        // null.
        if (target != null) {
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_77972_a(1, player);
            }
        	target.field_70177_z = player.field_70759_as;
        	target.func_70034_d(player.field_70759_as);
        	player.func_130014_f_().func_184133_a(player, player.func_180425_c(), SoundEvents.field_187724_dU, SoundCategory.PLAYERS, 1.0F, 0.9F);
        	player.func_184609_a(hand);
    	}
        return true;
    }
}
