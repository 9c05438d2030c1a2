// Stand-in for the game's NetHandlerPlayServer: a player's connection, which keeps what is sent to it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {
	public final List<Packet<?>> sentPackets = new ArrayList<Packet<?>>();

	public void func_147359_a(Packet<?> packet) {
		this.sentPackets.add(packet);
	}
}
