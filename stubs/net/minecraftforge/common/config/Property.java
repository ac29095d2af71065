// Stand-in for Forge's Property: only what the mod uses.
package net.minecraftforge.common.config;


public class Property {
	final String name;
	final char type;
	String value;
	boolean changed;
	public String comment;

	Property(String name, String value, char type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	/** The value as an int, or the default if it is not one. */
	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** The value as a boolean, or the default if it is neither "true" nor "false". */
	public boolean getBoolean(boolean defaultValue) {
		String v = value.trim();
		return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false") ? Boolean.parseBoolean(v) : defaultValue;
	}

	public void set(String newValue) {
		value = newValue;
		changed = true;
	}
}
