package norlefen.dungeontactics.handlers;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * The mod's config file. DTOreGeneric and DTFlamerTile read it when they load, so init comes
 * first.
 */
public class DTConfigHandler {

	public static Configuration configuration;

	/**
	 * Creates the configuration, which loads the file when it is there.
	 */
	public static void init(File file) {
		configuration = new Configuration(file);
	}
}
