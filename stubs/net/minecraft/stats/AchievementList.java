// Stand-in for Minecraft's AchievementList: only what the mod uses.
package net.minecraft.stats;

public class AchievementList {
	// overkill
	public static final Achievement field_75999_E = new Achievement("achievement.overkill");
}
