package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class FileConfiguration {

	private Object values, defaults;

	public FileConfiguration(InputStream values, InputStream defaults) {
		this.values = values == null ? null : new Yaml().load(values);
		this.defaults = new Yaml().load(defaults);
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * The flag is ignored here; in Bukkit it sets whether default values are copied into the
	 * configuration itself.
	 */
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}
