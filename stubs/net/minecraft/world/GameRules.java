// Stand-in for Minecraft's GameRules: only what the mod uses.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		rules.put("mobGriefing", "true");
		// off here (true on the host), so a world holds only what is put in it until it is set
		rules.put("doMobSpawning", "false");
	}

	// setOrCreateGameRule
	public void func_82764_b(String name, String value) {
		rules.put(name, value);
	}

	// getGameRuleBooleanValue
	public boolean func_82766_b(String name) {
		return "true".equals(rules.get(name));
	}
}
