// Stand-in for Minecraft's GameRules: only what the mod uses.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		rules.put("mobGriefing", "true");
	}

	// getGameRuleBooleanValue
	public boolean func_82766_b(String name) {
		return "true".equals(rules.get(name));
	}
}
