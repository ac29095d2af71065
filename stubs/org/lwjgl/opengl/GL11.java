// Stand-in for LWJGL's GL11: only what the mod uses.
package org.lwjgl.opengl;

/** Every call does nothing: the stand-in has no display. */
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

	public static void glColor3f(float r, float g, float b) {
	}

	public static void glColor4f(float r, float g, float b, float a) {
	}

	public static void glEnable(int cap) {
	}

	public static void glBlendFunc(int src, int dst) {
	}

	public static void glDepthMask(boolean flag) {
	}
}
