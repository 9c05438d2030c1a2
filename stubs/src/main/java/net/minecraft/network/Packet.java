// Stand-in for the game's Packet: something sent over a connection.
package net.minecraft.network;

public interface Packet<T> {
}
