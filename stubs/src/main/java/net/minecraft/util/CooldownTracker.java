// Stand-in for the game's CooldownTracker: ticks left before a player may use an item again.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> cooldowns = new HashMap<Item, Integer>();

	public boolean func_185141_a(Item item) {
		return this.getCooldown(item) > 0;
	}

	public void func_185145_a(Item item, int ticks) {
		if (ticks > 0) {
			this.cooldowns.put(item, ticks);
		} else {
			this.cooldowns.remove(item);
		}
	}

	public int getCooldown(Item item) {
		Integer left = this.cooldowns.get(item);
		return left == null ? 0 : left;
	}

	// One tick passes: every cooldown counts down and ends at 0.
	public void tick() {
		for (Iterator<Map.Entry<Item, Integer>> it = this.cooldowns.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Item, Integer> entry = it.next();
			if (entry.getValue() <= 1) {
				it.remove();
			} else {
				entry.setValue(entry.getValue() - 1);
			}
		}
	}
}
