package alvaren.lib;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import alvaren.alvarenBase;

/**
 * Fetches the remote version file (its first line is the recommended version) on a thread of its
 * own, so preInit is not held up. The address is References.REMOTE_VERSION_FILE unless the system
 * property alvaren.versionFile names another.
 */
public class versionChecker
{
	private static String currentVersion = References.VERSION;
	private static volatile String recommendedVersion = null;
	private static volatile boolean checkComplete = false;

	public static void init(Properties versionProperties)
	{
		if (versionProperties != null)
			currentVersion = versionProperties.getProperty("alvaren.version", References.VERSION);
	}

	public static void check()
	{
		Thread t = new Thread("alvaren version check") {
			@Override
			public void run() {
				try {
					HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("alvaren.versionFile", References.REMOTE_VERSION_FILE)).openConnection();
					con.setConnectTimeout(5000);
					con.setReadTimeout(5000);
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8))) {
						String line = reader.readLine();
						if (line != null && !line.trim().isEmpty())
							recommendedVersion = line.trim();
					}
				} catch (Exception e) {
					alvarenBase.log.info("Version check failed: " + e);
				}
				checkComplete = true;
			}
		};
		t.setDaemon(true);
		t.start();
	}

	public static String getCurrentModVersion()
	{
		return currentVersion;
	}

	/**
	 * True once a remote version has been read.
	 */
	public static boolean versionSeen()
	{
		return recommendedVersion != null;
	}

	public static boolean isVersionCheckComplete()
	{
		return checkComplete;
	}

	/**
	 * True when the recommended version is newer than the current one, compared number by number.
	 */
	public static boolean hasUpdated()
	{
		if (recommendedVersion == null)
			return false;
		String[] remote = recommendedVersion.split("\\.");
		String[] current = currentVersion.split("\\.");
		for (int i = 0; i < Math.max(remote.length, current.length); i++) {
			int r = i < remote.length ? parse(remote[i]) : 0;
			int c = i < current.length ? parse(current[i]) : 0;
			if (r != c)
				return r > c;
		}
		return false;
	}

	public static String getRecommendedVersion()
	{
		return recommendedVersion;
	}

	private static int parse(String part)
	{
		try {
			return Integer.parseInt(part.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
