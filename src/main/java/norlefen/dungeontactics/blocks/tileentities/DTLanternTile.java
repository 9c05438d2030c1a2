/*
 * Keeps EntityMob instances out of a cube around the block while isLit is set. Each tick it scans
 * the getAOE box, removes mobs whose field_70173_aa is 2 or less, and nudges the others on x and
 * z. isLit is the only saved state.
 */
package norlefen.dungeontactics.blocks.tileentities;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class DTLanternTile extends TileEntity implements ITickable {
	private boolean isLit = false;
	
	/**
	 * This is the half-width of the cube. getAOE spans pos - 20 to pos + 21 on each axis, which is
	 * 41 blocks across.
	 */
	int range = 20;
	
	@Override
	public void func_73660_a() {		
		if(isLit) { 
			List<EntityLivingBase> list = func_145831_w().func_72872_a(EntityLivingBase.class, this.getAOE(this.field_174879_c));
				 
			if(!list.isEmpty()) { 
				for(EntityLivingBase entity : list) {	
					// Players are excluded, and only EntityMob instances qualify. Entities with
					// field_70128_L set or with func_184222_aU false are skipped.
					if(entity != null && !entity.field_70128_L && !(entity instanceof EntityPlayer) && entity.func_184222_aU() && entity instanceof EntityMob) {
						double push = 0.060000000000033;
									
						if(entity.func_184218_aH()) {
							entity.func_184210_p();
						} 
						  
						if(entity.func_184207_aI()) {
							entity.func_184226_ay();
						}
						  
						// Mobs that have only just appeared inside the area are removed
						if(entity.field_70173_aa <= 2) {
							entity.func_70106_y();
						} 
						else {
							// On each horizontal axis, the sign of push follows the mob's side of
							// the block's integer coordinate. A mob with field_70161_v below the
							// block's z has push subtracted from field_70179_y, and one above has
							// it added. A mob exactly level with that coordinate gets nothing on
							// that axis, and y is never changed.
							if(entity.field_70161_v < this.field_174879_c.func_177952_p()) {
								entity.field_70179_y -= push;
							}
							
							if(entity.field_70165_t > this.field_174879_c.func_177958_n()) {
								entity.field_70159_w += push;
							}
							
							if(entity.field_70161_v > this.field_174879_c.func_177952_p()) {
								entity.field_70179_y += push;
							}
							
							if(entity.field_70165_t < this.field_174879_c.func_177958_n()) {
								entity.field_70159_w -= push;
							}
						}
					}
				}
			} 
		}
	} 
	
	public boolean getLit() {
		return isLit;
	}
	
	public void setLit(boolean lit) {
		this.isLit = lit;
	}
	
	public AxisAlignedBB getAOE(BlockPos pos) {
		return new AxisAlignedBB( 
			pos.func_177958_n() - range,
			pos.func_177956_o() - range,
			pos.func_177952_p() - range,
			pos.func_177958_n() + range + 1D,
			pos.func_177956_o() + range + 1D,
			pos.func_177952_p() + range + 1D
		);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		tag.func_74757_a("isLit", this.getLit());
		return super.func_189515_b(tag);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
	    super.func_145839_a(tag);
	    
	    this.setLit(tag.func_74767_n("isLit"));
	}
}
