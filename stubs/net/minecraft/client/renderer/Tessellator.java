// Stand-in for Minecraft's Tessellator: only what the mod uses.
package net.minecraft.client.renderer;

/** Takes vertices and draws nothing. */
public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator(); // instance

	// startDrawingQuads
	public void func_78382_b() {
	}

	// setBrightness
	public void func_78380_c(int brightness) {
	}

	// setColorRGBA_F
	public void func_78369_a(float r, float g, float b, float a) {
	}

	// addVertexWithUV
	public void func_78374_a(double x, double y, double z, double u, double v) {
	}

	// draw
	public int func_78381_a() {
		return 0;
	}
}
