// Stand-in for Minecraft's SoundHandler: only the look-up of a played sound; nothing is played.
package net.minecraft.client.audio;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** A played sound "domain:name" is looked up in assets/domain/sounds.json on the class path. */
public class SoundHandler {
	/** Stand-in's own: every sound played and not found in its domain's sounds.json. */
	public static final Set<String> missingSounds = new LinkedHashSet<String>();
	/** Each domain's sounds.json, read once (an empty one when the class path has none). */
	private static final Map<String, JsonObject> soundsFiles = new HashMap<String, JsonObject>();

	/** True when the sound's domain names it in its sounds.json; a missing one is logged once. A null name plays nothing. */
	public static boolean findSound(String sound) {
		if (sound == null) {
			return false;
		}
		ResourceLocation location = new ResourceLocation(sound);
		if (soundsFile(location.func_110624_b()).has(location.func_110623_a())) {
			return true;
		}
		if (missingSounds.add(location.toString())) {
			System.err.println("[stand-in] missing sound: " + location);
		}
		return false;
	}

	private static JsonObject soundsFile(String domain) {
		JsonObject sounds = soundsFiles.get(domain);
		if (sounds == null) {
			sounds = new JsonObject();
			try (InputStream in = SoundHandler.class.getClassLoader().getResourceAsStream("assets/" + domain + "/sounds.json")) {
				if (in != null) {
					sounds = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				}
			} catch (Exception e) {
				System.err.println("[stand-in] unreadable assets/" + domain + "/sounds.json: " + e);
			}
			soundsFiles.put(domain, sounds);
		}
		return sounds;
	}
}
