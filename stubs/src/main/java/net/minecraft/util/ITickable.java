// Stand-in for the game's ITickable: a tile entity the world updates every tick.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
