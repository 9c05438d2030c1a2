/*
 * A trap block that stops living entities. On collision, an untriggered trap springs through
 * DTTrap.springTrap unless a player passes isEngineer or a hidden trap meets a non-player.
 * Springing records the victim's UUID in the block's DTTrapTile, messages the victim and zeroes
 * its motion. While the trap is triggered, clamp halts every living entity that collides with it.
 */
package norlefen.dungeontactics.blocks;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.tileentities.DTTrapTile;

public class DTTrapClamp extends DTTrap implements ITileEntityProvider {
    public DTTrapClamp(String name, Material material, float hardness, float resistance, MapColor mapColor) {
        super(name, material, hardness, resistance, mapColor);
        this.func_149672_a(SoundType.field_185852_e);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new DTTrapTile();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Returning false when the hand holds an item lets that item's own use go ahead; an empty
        // hand is handled here and returns true.
        if (!playerIn.func_184586_b(hand).func_190926_b()) return false;

        if (world.func_175625_s(pos) instanceof DTTrapTile) {
            this.getTileEntity(world, pos).getTarget();
        }

        return true;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (entity instanceof EntityLivingBase) {
            if (!isTriggered(state)) {
                boolean engineer = false;
                if (entity instanceof EntityPlayer) {
                    engineer = isEngineer((EntityLivingBase) entity);
                }
                // Hidden untriggered traps spring only for players, so other mobs walk over them
                // untouched.
                if (isHidden(state) && !(entity instanceof EntityPlayer))
                    return;

                if (!engineer && !world.field_72995_K) {
                    springTrap(world, (EntityLivingBase) entity, pos, state);
                }
            }

            // This tests the state passed in, not a fresh read of the world, so a trap sprung just
            // above is held by springTrap's own clamp call. This branch covers later collisions,
            // and it stops engineers too.
            if (isTriggered(state)) {
                if (world.func_175625_s(pos) instanceof DTTrapTile) {
                    getTileEntity(world, pos).getTarget();
                }
                clamp(world, (EntityLivingBase) entity);
            }
        }
    }

    @Override
    public void springTrap(World world, EntityLivingBase entityLiving, BlockPos pos, IBlockState state) {
        // The super marks the trap triggered, reveals it and hurts and slows the entity before
        // it is held. The sound plays at volume 0.3 and pitch 0.5.
        super.springTrap(world, entityLiving, pos, state);

        if (world.func_175625_s(pos) instanceof DTTrapTile) {
            // setTarget returns the UUID it stored, so the message shows the value now saved; each
            // new victim overwrites the tile's target.
            entityLiving.func_145747_a(new TextComponentString(TextFormatting.AQUA + "HELD = " + getTileEntity(world, pos).setTarget(entityLiving.func_110124_au().toString())));
        }

        clamp(world, entityLiving);
        world.func_184133_a(null, pos, SoundEvents.field_187677_b, SoundCategory.BLOCKS, 0.3F, 0.5F);
    }


    public DTTrapTile getTileEntity(World world, BlockPos pos) {
        // This is an unchecked cast, so callers test instanceof DTTrapTile first; any other tile
        // entity here would throw ClassCastException.
        return (DTTrapTile) world.func_175625_s(pos);
    }

    // Stops the entity in place; players also get the new velocity sent to their client.
    public void clamp(World world, EntityLivingBase entityLiving) {
        // Runs only where field_72995_K is false; on the other side the call does nothing.
        if (!world.field_72995_K) {
            entityLiving.field_70159_w = 0.0D;
            entityLiving.field_70181_x = 0.0D;
            entityLiving.field_70179_y = 0.0D;
            if (entityLiving instanceof EntityPlayerMP) {
                ((EntityPlayerMP) entityLiving).field_71135_a.func_147359_a(new SPacketEntityVelocity(entityLiving));
            }
        }
    }
}
