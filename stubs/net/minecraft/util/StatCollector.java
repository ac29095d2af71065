// Stand-in for Minecraft's StatCollector: the translation the host's own names go through.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.StandInLoader;

/**
 * The en_US lang files (assets/<domain>/lang/en_US.lang, key=value lines) of the minecraft
 * domain and of the loaded mod, read when first asked for that mod.
 */
public class StatCollector {
	private static final Map<String, String> table = new HashMap<String, String>();
	private static String loadedFor;

	// translateToLocal: the key itself when no lang file holds it
	public static String func_74838_a(String key) {
		if (!StandInLoader.modId.equals(loadedFor)) {
			table.clear();
			read("minecraft");
			read(loadedFor = StandInLoader.modId);
		}
		String value = table.get(key);
		return value == null ? key : value;
	}

	private static void read(String domain) {
		InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
		if (in == null) return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#")) table.put(line.substring(0, eq), line.substring(eq + 1));
			}
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
