// Stand-in for the game's GameRules: named rules kept as text; doFireTick and mobGriefing start true.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		this.rules.put("doFireTick", "true");
		this.rules.put("mobGriefing", "true");
	}

	public void setOrCreateGameRule(String key, String value) {
		this.rules.put(key, value);
	}

	/** False for an unknown rule. */
	public boolean func_82766_b(String name) {
		return "true".equals(this.rules.get(name));
	}
}
