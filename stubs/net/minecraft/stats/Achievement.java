// Stand-in for Minecraft's Achievement: only what the mod uses.
package net.minecraft.stats;

public class Achievement extends StatBase {
	public Achievement(String id) {
		super(id);
	}
}
