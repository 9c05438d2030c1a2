// Stand-in for the game's SPacketEntityVelocity: an entity's id and motion, sent to a client.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class SPacketEntityVelocity implements Packet<Object> {
	public final int entityID;
	public final double motionX;
	public final double motionY;
	public final double motionZ;

	public SPacketEntityVelocity(Entity entity) {
		this.entityID = entity.getEntityId();
		this.motionX = entity.field_70159_w;
		this.motionY = entity.field_70181_x;
		this.motionZ = entity.field_70179_y;
	}
}
