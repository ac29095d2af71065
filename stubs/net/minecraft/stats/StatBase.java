// Stand-in for Minecraft's StatBase: only what the mod uses.
package net.minecraft.stats;

public class StatBase {
	// statId
	public final String field_75975_e;

	public StatBase(String id) {
		this.field_75975_e = id;
	}
}
