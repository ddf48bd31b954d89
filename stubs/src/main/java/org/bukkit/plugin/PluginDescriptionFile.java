package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class PluginDescriptionFile {

	private Map<String, Object> values;

	public PluginDescriptionFile(InputStream in) {
		values = new Yaml().load(in);
	}

	public String getName() {
		// A missing key gives the text "null", while Bukkit rejects such files.
		return String.valueOf(values.get("name"));
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}

	public String getMain() {
		return String.valueOf(values.get("main"));
	}

	public boolean hasCommand(String name) {
		return values.get("commands") instanceof Map && ((Map<?, ?>) values.get("commands")).containsKey(name);
	}
}
