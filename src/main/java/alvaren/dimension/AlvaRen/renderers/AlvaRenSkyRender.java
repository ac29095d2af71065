package alvaren.dimension.AlvaRen.renderers;

import alvaren.lib.Resources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.client.IRenderHandler;

import org.lwjgl.opengl.GL11;

/* AlvaRen's sky: the mod's own sun and moon, turning with the world time */
public class AlvaRenSkyRender extends IRenderHandler
{
	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc)
	{
		long time = world.func_72820_D();
		// Share of the day passed, 0 at sunrise; one day is 24000 ticks.
		float dayShare = ((float)(time % 24000L) + partialTicks) / 24000.0F;
		// The moon phases texture holds eight phases, four across and two down; one phase a day.
		int phase = (int)(time / 24000L % 8L);
		float moonU = (float)(phase % 4) / 4.0F;
		float moonV = (float)(phase / 4) / 2.0F;
		Tessellator tessellator = Tessellator.field_78398_a;

		GL11.glPushMatrix();
		GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(dayShare * 360.0F, 1.0F, 0.0F, 0.0F);
		// The sun sits 100 above the eye, the moon opposite it, below.
		mc.field_71446_o.func_110577_a(Resources.OTHER_SUN);
		tessellator.func_78382_b();
		tessellator.func_78374_a(-30.0D, 100.0D, -30.0D, 0.0D, 0.0D);
		tessellator.func_78374_a(30.0D, 100.0D, -30.0D, 1.0D, 0.0D);
		tessellator.func_78374_a(30.0D, 100.0D, 30.0D, 1.0D, 1.0D);
		tessellator.func_78374_a(-30.0D, 100.0D, 30.0D, 0.0D, 1.0D);
		tessellator.func_78381_a();
		mc.field_71446_o.func_110577_a(Resources.OTHER_MOON_PHASES);
		tessellator.func_78382_b();
		tessellator.func_78374_a(-20.0D, -100.0D, 20.0D, moonU + 0.25D, moonV + 0.5D);
		tessellator.func_78374_a(20.0D, -100.0D, 20.0D, moonU, moonV + 0.5D);
		tessellator.func_78374_a(20.0D, -100.0D, -20.0D, moonU, moonV);
		tessellator.func_78374_a(-20.0D, -100.0D, -20.0D, moonU + 0.25D, moonV);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}
}
