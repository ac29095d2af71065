// Replacement for the maker's graphicMethods: drawing helpers; the stand-in renderer draws nothing.
package lib.graphics;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class graphicMethods {
	public static float degToRad(float degrees) {
		return degrees * (float) Math.PI / 180F;
	}

	/** Draws the entity at (x, y) with the given scale, looking toward (lookX, lookY), through its renderer. */
	public static void drawEntity(int x, int y, int scale, float lookX, float lookY, EntityLivingBase entity) {
		Render renderer = RenderingRegistry.getEntityRenderer(entity.getClass());
		if (renderer != null) {
			renderer.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		}
	}

	/** Draws the whole image stretched over the rectangle. */
	public static void drawImage(double x, double y, double width, double height, ResourceLocation image) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(image);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(x, y + height, 0.0D, 0.0D, 1.0D);
		t.func_78374_a(x + width, y + height, 0.0D, 1.0D, 1.0D);
		t.func_78374_a(x + width, y, 0.0D, 1.0D, 0.0D);
		t.func_78374_a(x, y, 0.0D, 0.0D, 0.0D);
		t.func_78381_a();
	}

	/** A rectangle in the colour (red, green, blue, alpha), filled or as an outline. */
	public static void drawRect(int x, int y, int width, int height, boolean outline, int red, int green, int blue, int alpha) {
	}

	/** A raised rectangle in the colour (red, green, blue, alpha). */
	public static void draw3DRect(int x, int y, int width, int height, boolean raised, int red, int green, int blue, int alpha) {
	}
}
