// Stand-in for the game's EntityPlayerMP: a server player whose connection keeps the packets sent.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}
}
