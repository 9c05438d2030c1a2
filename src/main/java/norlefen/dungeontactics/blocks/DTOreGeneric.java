/*
 * Ore block whose drop item, drop count, dye damage and experience depend on which registered
 * instance it is, compared by identity with DTBlocks entries. The drop method picks the item. The
 * experience method calls it again to tell whether the block drops something other than itself.
 * The cluster option is read once when the class loads.
 */
package norlefen.dungeontactics.blocks;

import java.util.Random;

import net.minecraft.block.BlockOre;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import norlefen.dungeontactics.handlers.DTBlocks;
import norlefen.dungeontactics.handlers.DTConfigHandler;
import norlefen.dungeontactics.handlers.DTCreativeTab;
import norlefen.dungeontactics.handlers.DTItems;

public class DTOreGeneric extends BlockOre {
	
	/**
	 * Read from the configuration at class load with a default of true; later changes to the
	 * configuration object are not seen here.
	 */
	static boolean clusters = DTConfigHandler.configuration.get("1-Feature", "7.1-Ore Clusters", true).getBoolean(true);
	
	public DTOreGeneric(String name, float hardness, float resistance, String tool, int harvestLevel)
	{
		super();
		
		// The registry name is in the dungeontactics namespace, and its full string also serves as
		// the translation key.
		this.setRegistryName("dungeontactics", name);
		this.func_149663_c(this.getRegistryName().toString());
		this.func_149647_a(DTCreativeTab.DT_BLOCKS_TAB);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.setHarvestLevel(tool, harvestLevel);
}      
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
	    // Silver and nether gold give clusters only while the option is on; otherwise they fall
	    // through to the block's own item. The quartz, diamond and lapis variants always drop the
	    // vanilla item.
	    if(clusters == true && this == DTBlocks.ORE_SILVER)
	    return DTItems.CLUSTER_SILVER; 
	    else if(clusters == true && this == DTBlocks.NETHER_GOLD)
	    return DTItems.CLUSTER_GOLD;    
	    else if(this == DTBlocks.STONE_QUARTZ)
	    return Items.field_151128_bU; 
	    else if(this == DTBlocks.END_DIAMOND)
	    return Items.field_151045_i;
	    else if(this == DTBlocks.END_LAPIS)
	    return Items.field_151100_aR;
	    else return Item.func_150898_a(this);
	}

    public int func_149745_a(Random random)
    {
    	if(this == DTBlocks.END_LAPIS) {
    		// End lapis drops 4 + nextInt(5), that is 4 to 8 items; every other ore drops 1.
    		return 4 + random.nextInt(5);
    	} else {
    		return 1;
    	}
    }
    
    public int func_180651_a(IBlockState state)
    {
       // Blue dye damage makes the end lapis drop lapis; other ores use 0.
       return this == DTBlocks.END_LAPIS ? EnumDyeColor.BLUE.func_176767_b() : 0;	
    }

    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
    {
    	// Uses the world's random when a World is given; otherwise it uses a fresh Random.
    	Random rand = world instanceof World ? ((World)world).field_73012_v : new Random();
    	// XP only when the drop differs from the block's own item. Silver and nether gold pass
    	// this check with clusters on, but xp stays 0 for them.
    	if (this.func_180660_a(state, rand, fortune) != Item.func_150898_a(this))
        {
        int xp = 0;
        if(this == DTBlocks.END_DIAMOND) {
            // Ranges are inclusive: end diamond gives 3 to 7, and end lapis and stone quartz give
            // 2 to 5.
            xp = MathHelper.func_76136_a(rand, 3, 7);
        }else if(this == DTBlocks.END_LAPIS) {
            xp = MathHelper.func_76136_a(rand, 2, 5);
        }else if(this == DTBlocks.STONE_QUARTZ) {
            xp = MathHelper.func_76136_a(rand, 2, 5);
        }
        return xp;
        }
        return 0;
    }
}
