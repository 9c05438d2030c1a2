// Stand-in for Forge's FMLInitializationEvent: the main load step.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
