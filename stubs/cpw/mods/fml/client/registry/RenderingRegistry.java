// Stand-in for FML's RenderingRegistry: only what the mod uses.
package cpw.mods.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<Class<? extends Entity>, Render>();

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		entityRenderers.put(entityClass, renderer);
	}

	/** Stand-in's own: every entity renderer registered, by entity class. */
	public static Map<Class<? extends Entity>, Render> getEntityRenderers() {
		return Collections.unmodifiableMap(entityRenderers);
	}

	/** Stand-in's own: the renderer for an entity class, looked up through its superclasses. */
	public static Render getEntityRenderer(Class<?> entityClass) {
		for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
			Render renderer = entityRenderers.get(c);
			if (renderer != null) {
				return renderer;
			}
		}
		return null;
	}
}
