/*
 * Reports an update when the first line fetched for a resource id, once trimmed, differs from the
 * plugin's version string; connection and read failures are thrown to the caller.
 */
package com.privinex.economy.util;

import com.privinex.economy.Main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class Updater {

	private Main plugin;
	private int resourceId;

	public Updater(Main plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	public boolean checkForUpdates() throws Exception {
		// The updater.url system property can replace the base address, and the id is appended
		// directly, so the default base plus 58534 ends in resource=58534.
		URL url = new URL(System.getProperty("updater.url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
			return !in.readLine().trim().equals(plugin.version);
		}
	}
}
