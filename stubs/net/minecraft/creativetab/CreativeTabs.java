// Stand-in for Minecraft's CreativeTabs: only what the mod uses.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78030_b = new CreativeTabs(); // buildingBlocks
	public static final CreativeTabs field_78031_c = new CreativeTabs(); // decorations
	public static final CreativeTabs field_78037_j = new CreativeTabs(); // combat
	public static final CreativeTabs field_78038_k = new CreativeTabs(); // brewing
	public static final CreativeTabs field_78035_l = new CreativeTabs(); // materials
	public static final CreativeTabs field_78026_f = new CreativeTabs(); // misc
	public static final CreativeTabs field_78039_h = new CreativeTabs(); // food
	public static final CreativeTabs field_78040_i = new CreativeTabs(); // tools

	private CreativeTabs() {
	}
}
