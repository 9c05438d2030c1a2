package norlefen.dungeontactics;

import java.io.File;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Loads the mod once per test run, as Forge would: preInit, then init.
 */
public final class DTTestHost {

	public static final File CONFIG_DIR = new File("target/test-config");
	private static boolean started = false;

	public static synchronized void start() {
		if (!started) {
			DTMain mod = new DTMain();
			mod.preInit(new FMLPreInitializationEvent(CONFIG_DIR, DTMain.MODID));
			mod.init(new FMLInitializationEvent());
			started = true;
		}
	}
}
