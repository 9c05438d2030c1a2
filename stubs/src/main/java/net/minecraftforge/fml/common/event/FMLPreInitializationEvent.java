// Stand-in for Forge's FMLPreInitializationEvent: the first load step, with the config folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configDir;
	private final String modid;

	public FMLPreInitializationEvent(File configDir, String modid) {
		this.configDir = configDir;
		this.modid = modid;
	}

	public File getSuggestedConfigurationFile() {
		return new File(this.configDir, this.modid + ".cfg");
	}
}
