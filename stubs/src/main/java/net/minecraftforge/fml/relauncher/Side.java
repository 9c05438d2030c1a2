// Stand-in for Forge's Side: which side of the game code runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT;
}
