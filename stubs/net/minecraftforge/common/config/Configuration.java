// Stand-in for Forge's Configuration: only what the mod uses.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain text config file: categories in braces, each property a line `T:key=value` (T is B, I
 * or S) under its comment lines. Names with spaces are quoted.
 */
public class Configuration {
	private static final Pattern CATEGORY = Pattern.compile("\\s*\"?([^\"{]*?)\"?\\s*\\{\\s*");
	private static final Pattern PROPERTY = Pattern.compile("\\s*([BIS]):\"?([^\"=]*)\"?=(.*)");

	private final File file;
	private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file, boolean caseSensitiveCustomCategories) {
		this.file = file;
		load();
	}

	/** Reads the values in the file (if there is one) over what is held; comments stay. */
	public void load() {
		changed = false;
		if (!file.exists())
			return;
		try {
			ConfigCategory current = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				Matcher m;
				if (line.trim().isEmpty() || line.trim().startsWith("#"))
					continue;
				if (line.trim().equals("}"))
					current = null;
				else if (current == null && (m = CATEGORY.matcher(line)).matches())
					current = getCategory(m.group(1));
				else if (current != null && (m = PROPERTY.matcher(line)).matches()) {
					Property old = current.properties.put(m.group(2), new Property(m.group(2), m.group(3), m.group(1).charAt(0)));
					if (old != null)
						current.properties.get(m.group(2)).comment = old.comment;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		try {
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			try (PrintWriter out = new PrintWriter(file, StandardCharsets.UTF_8)) {
				out.println("# Configuration file");
				for (ConfigCategory category : categories.values()) {
					out.println();
					out.println(quoted(category.name) + " {");
					if (category.comment != null)
						out.println("    # " + category.comment);
					for (Property p : category.properties.values()) {
						out.println();
						if (p.comment != null)
							out.println("    # " + p.comment);
						out.println("    " + p.type + ":" + quoted(p.name) + "=" + p.value);
						p.changed = false;
					}
					out.println("}");
				}
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static String quoted(String name) {
		return name.contains(" ") ? "\"" + name + "\"" : name;
	}

	/** True after a default was added or a property was set, until the next save or load. */
	public boolean hasChanged() {
		if (changed)
			return true;
		for (ConfigCategory category : categories.values())
			for (Property p : category.properties.values())
				if (p.changed)
					return true;
		return false;
	}

	public void addCustomCategoryComment(String category, String comment) {
		getCategory(category).comment = comment;
	}

	public Set<String> getCategoryNames() {
		return categories.keySet();
	}

	public ConfigCategory getCategory(String category) {
		ConfigCategory c = categories.get(category);
		if (c == null)
			categories.put(category, c = new ConfigCategory(category));
		return c;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, String.valueOf(defaultValue), 'B', comment);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, String.valueOf(defaultValue), 'I', comment);
	}

	/** The held property, or a new one with the default (which marks the config changed). */
	private Property get(String category, String key, String defaultValue, char type, String comment) {
		ConfigCategory c = getCategory(category);
		Property p = c.properties.get(key);
		if (p == null) {
			c.properties.put(key, p = new Property(key, defaultValue, type));
			changed = true;
		}
		p.comment = comment;
		return p;
	}
}
