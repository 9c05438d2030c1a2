/*
 * A tile entity that holds the UUID string of the entity a trap caught and saves it in NBT under
 * "target". Its clamp halts only the entity whose UUID matches.
 */
package norlefen.dungeontactics.blocks.tileentities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class DTTrapTile extends TileEntity {
    /**
     * Stays null until set or loaded, and is skipped when writing NBT while null.
     */
    private String target = null;

    public DTTrapTile() {
        super();
    }

    public String getTarget() {
        return this.target;
    }

    public String setTarget(String uuid) {
        this.target = uuid;
        return uuid;
    }

    public void clamp(EntityLivingBase entityLiving) {
        // The comparison is false while target is null, so a tile with no target holds nothing.
        if (entityLiving.func_110124_au().toString().equals(getTarget())) {
            entityLiving.func_145747_a(new TextComponentString(TextFormatting.AQUA + "HELD = " + getTarget()));

            // The message is sent regardless of side, but motion is zeroed and sent only where
            // field_72995_K is false.
            if (!this.func_145831_w().field_72995_K) {
                entityLiving.field_70159_w = 0.0D;
                entityLiving.field_70181_x = 0.0D;
                entityLiving.field_70179_y = 0.0D;
                if (entityLiving instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) entityLiving).field_71135_a.func_147359_a(new SPacketEntityVelocity(entityLiving));
                }
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbttagcompound) {
        if (getTarget() != null) nbttagcompound.func_74778_a("target", getTarget());
        return super.func_189515_b(nbttagcompound);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbttagcompound) {
        super.func_145839_a(nbttagcompound);
        // A missing "target" key still replaces the field with whatever func_74779_i returns for
        // absent keys.
        this.setTarget(nbttagcompound.func_74779_i("target"));

    }
}
