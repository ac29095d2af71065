// Stand-in for Minecraft's MapColor: only what the mod uses.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's, constructing one takes no index, so no colour has a colorIndex or a place in
 * the shared lookup array.
 */
public class MapColor {
	// airColor, grassColor, sandColor, clothColor, tntColor, iceColor, ironColor, foliageColor,
	// snowColor, clayColor, dirtColor, stoneColor, waterColor, woodColor, diamondColor
	public static final MapColor field_151660_b = new MapColor(0x000000);
	public static final MapColor field_151661_c = new MapColor(0x7FB238);
	public static final MapColor field_151658_d = new MapColor(0xF7E9A3);
	public static final MapColor field_151659_e = new MapColor(0xA7A7A7);
	public static final MapColor field_151656_f = new MapColor(0xFF0000);
	public static final MapColor field_151657_g = new MapColor(0xA0A0FF);
	public static final MapColor field_151668_h = new MapColor(0xA7A7A7);
	public static final MapColor field_151669_i = new MapColor(0x007C00);
	public static final MapColor field_151666_j = new MapColor(0xFFFFFF);
	public static final MapColor field_151667_k = new MapColor(0xA4A8B8);
	public static final MapColor field_151664_l = new MapColor(0xB76A2F);
	public static final MapColor field_151665_m = new MapColor(0x707070);
	public static final MapColor field_151662_n = new MapColor(0x4040FF);
	public static final MapColor field_151663_o = new MapColor(0x685332);
	public static final MapColor field_151679_y = new MapColor(0x5CDBD5);

	// colorValue
	public final int field_76291_p;

	public MapColor(int color) {
		this.field_76291_p = color;
	}
}
