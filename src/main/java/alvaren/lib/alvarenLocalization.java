package alvaren.lib;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Reads the mod's lang file, assets/<domain>/lang/en_US.lang on the class path, once, as
 * key=value lines. A key with no entry is given back as it is.
 */
public class alvarenLocalization
{
	private final HashMap<String, String> entries = new HashMap<String, String>();

	public alvarenLocalization(String domain)
	{
		InputStream in = alvarenLocalization.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
		if (in == null)
		{
			Logger.getLogger(domain).warning("No lang file for " + domain);
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#"))
					entries.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		catch (Exception e)
		{
			Logger.getLogger(domain).warning("Cannot read the lang file: " + e);
		}
	}

	public String get(String key)
	{
		String value = entries.get(key);
		return value == null ? key : value;
	}
}
