/*
 * Launches a knife projectile in the dispenser's facing direction and takes one item from the
 * stack per dispense. The projectile takes its knife type from the dispensed item, so one instance
 * can serve every knife item.
 */
package norlefen.dungeontactics.handlers.dispenserbehavior;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import norlefen.dungeontactics.entities.temp.DTTempKnifeEntity;

public class DTDispenseKnife implements IBehaviorDispenseItem {

    public ItemStack func_82482_a(IBlockSource source, ItemStack stack)
    {
        World world = source.func_82618_k();
        IPosition iposition = BlockDispenser.func_149939_a(source);
        EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        
        IProjectile iprojectile = this.getProjectileEntity(world, iposition, stack);
        // Aims along the facing's axis components with 0.1 added to the y component, at velocity
        // 1.1 and spread 6.
        iprojectile.func_70186_c(enumfacing.func_82601_c(), enumfacing.func_96559_d() + 0.1F, enumfacing.func_82599_e(), this.getProjectileVelocity(), this.getProjectileInaccuracy());
        
        world.func_72838_d((Entity)iprojectile);
        this.playDispenseSound(source);
        stack.func_190918_g(1);
        
        return stack;
    }
    
    protected IProjectile getProjectileEntity(World world, IPosition position, ItemStack stack)
    {
        DTTempKnifeEntity knife = new DTTempKnifeEntity(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
        // The knife type is read from the stack's item before the stack is shrunk.
        knife.setKnifeType(stack.func_77973_b());
        
        return knife;
    }
    
    protected void playDispenseSound(IBlockSource source)
    {
        source.func_82618_k().func_175718_b(1002, source.func_180699_d(), 0);
    }
    
    protected float getProjectileInaccuracy()
    {
        return 6.0F;
    }
    
    protected float getProjectileVelocity()
    {
        return 1.1F;
    }
}
