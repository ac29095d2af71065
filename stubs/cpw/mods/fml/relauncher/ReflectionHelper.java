// Stand-in for FML's ReflectionHelper: only what the mod uses.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
	/** Returns the first declared field of the class with one of the names, made accessible. */
	public static Field findField(Class<?> clazz, String... fieldNames) {
		for (String name : fieldNames) {
			try {
				Field f = clazz.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// try the next name
			}
		}
		throw new RuntimeException("No field " + String.join("/", fieldNames) + " in " + clazz.getName());
	}
}
