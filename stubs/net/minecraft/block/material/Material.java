// Stand-in for Minecraft's Material: only what the mod uses.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's Material, only colour, solidity, replaceability and liquidity exist here;
 * flammability, translucency, tool requirement, push mobility and movement blocking are absent.
 */
public class Material {
	// air, grass, ground, wood, rock, iron, water, lava, leaves, plants, vine, cloth, sand, circuits,
	// tnt, ice, snow (layer), craftedSnow, clay, gourd, portal, web
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).replaceable().notSolid();
	public static final Material field_151577_b = new Material(MapColor.field_151661_c);
	public static final Material field_151578_c = new Material(MapColor.field_151664_l);
	public static final Material field_151575_d = new Material(MapColor.field_151663_o);
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151586_h = new MaterialLiquid(MapColor.field_151662_n);
	public static final Material field_151587_i = new MaterialLiquid(MapColor.field_151656_f);
	public static final Material field_151584_j = new Material(MapColor.field_151669_i);
	public static final Material field_151585_k = new Material(MapColor.field_151669_i).notSolid();
	public static final Material field_151582_l = new Material(MapColor.field_151669_i).notSolid().replaceable();
	public static final Material field_151580_n = new Material(MapColor.field_151659_e);
	public static final Material field_151595_p = new Material(MapColor.field_151658_d);
	public static final Material field_151594_q = new Material(MapColor.field_151660_b).notSolid();
	public static final Material field_151590_u = new Material(MapColor.field_151656_f);
	public static final Material field_151588_w = new Material(MapColor.field_151657_g);
	public static final Material field_151597_y = new Material(MapColor.field_151666_j).notSolid().replaceable();
	public static final Material field_151596_z = new Material(MapColor.field_151666_j);
	public static final Material field_151571_B = new Material(MapColor.field_151667_k);
	public static final Material field_151572_C = new Material(MapColor.field_151669_i);
	public static final Material field_151567_E = new Material(MapColor.field_151660_b).notSolid();
	public static final Material field_151569_G = new Material(MapColor.field_151659_e).notSolid();

	private final MapColor color;
	private boolean solid = true;
	private boolean replaceable;

	public Material(MapColor color) {
		this.color = color;
	}

	/**
	 * Minecraft has no such setter; its non-solid materials are subclasses, while here they are
	 * plain Material.
	 */
	private Material notSolid() {
		this.solid = false;
		return this;
	}

	protected Material replaceable() {
		this.replaceable = true;
		return this;
	}

	// isLiquid
	public boolean func_76224_d() {
		return false;
	}

	// isSolid
	public boolean func_76220_a() {
		return solid;
	}

	// isReplaceable
	public boolean func_76222_j() {
		return replaceable;
	}

	// getMaterialMapColor
	public MapColor func_151565_r() {
		return color;
	}
}
