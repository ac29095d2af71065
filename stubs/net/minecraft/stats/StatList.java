// Stand-in for Minecraft's StatList: only what the mod uses.
package net.minecraft.stats;

public class StatList {
	// damageDealtStat
	public static final StatBase field_75951_w = new StatBase("stat.damageDealt");
}
