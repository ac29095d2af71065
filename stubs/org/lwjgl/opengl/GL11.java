// Stand-in for LWJGL's GL11: only what the mod uses.
package org.lwjgl.opengl;

/** Every call does nothing but keep the current colour and the enabled capabilities: the stand-in has no display. */
public class GL11 {
	public static final int GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
	public static final int GL_BLEND = 0xBE2;

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	/** Stand-in's own: the current colour (red, green, blue, alpha) last set. */
	public static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

	public static void glColor3f(float r, float g, float b) {
		glColor4f(r, g, b, 1.0F);
	}

	public static void glColor4f(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	/** Stand-in's own: the capabilities enabled and not disabled since. */
	public static final java.util.Set<Integer> enabled = new java.util.HashSet<Integer>();

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static void glBlendFunc(int src, int dst) {
	}

	public static void glDepthMask(boolean flag) {
	}
}
