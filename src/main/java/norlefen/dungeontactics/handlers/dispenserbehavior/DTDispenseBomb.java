/*
 * Launches one bomb projectile per dispense in the dispenser's facing direction and takes one item
 * from the stack. The four flags given to the constructor pick the entity type: fire is checked
 * before porting, porting before cryo, and a frag bomb is used when no flag is set. The cluster
 * flag and the fuse are copied onto each bomb as it is built.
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

import norlefen.dungeontactics.entities.projectiles.DTEntityCryoBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityFragBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityPortBomb;
import norlefen.dungeontactics.entities.projectiles.DTEntityPyroBomb;
import norlefen.dungeontactics.entities.projectiles.DTThrowableGeneric;

public class DTDispenseBomb implements IBehaviorDispenseItem
{
    public boolean cluster = false;
    public boolean fire = false;
    public boolean porting = false;
    public boolean cryo = false;
    /**
     * Fuse given to every bomb this instance launches. The field is public and read at each
     * dispense, so changing it affects later launches.
     */
    public int fuse = 50;
    
    public DTDispenseBomb(boolean cluster, boolean fire, boolean porting, boolean cryo)
    {
        this.cluster = cluster;
        this.fire = fire;
        this.porting = porting;
        this.cryo = cryo;
    }

    public ItemStack func_82482_a(IBlockSource source, ItemStack stack)
    {
        World world = source.func_82618_k();
        IPosition iposition = BlockDispenser.func_149939_a(source);
        EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        
        IProjectile iprojectile = this.getProjectileEntity(world, iposition, stack);
        // Aims along the facing's axis components with 0.1 added to the y component for a slight
        // upward arc, at velocity 1.1 and spread 6.
        iprojectile.func_70186_c(enumfacing.func_82601_c(), enumfacing.func_96559_d() + 0.1F, enumfacing.func_82599_e(), this.getProjectileVelocity(), this.getProjectileInaccuracy());
        
        world.func_72838_d((Entity)iprojectile);
        this.playDispenseSound(source);
        stack.func_190918_g(1);
        
        return stack;
    }

    protected IProjectile getProjectileEntity(World world, IPosition position, ItemStack stack)
    {
        // Starts as a frag bomb and is replaced when a flag is set. If several flags are true,
        // only the first one in the order fire, porting, cryo has any effect.
        DTThrowableGeneric grenade = new DTEntityFragBomb(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
        if(fire)
        {
            grenade = new DTEntityPyroBomb(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
        }
        else if(porting)
        {
            grenade = new DTEntityPortBomb(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
        }
        else if(cryo)
        {
            grenade = new DTEntityCryoBomb(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
        }
        grenade.cluster = cluster;
        grenade.fuse = fuse;
        return grenade;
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
