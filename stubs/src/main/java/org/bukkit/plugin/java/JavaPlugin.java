package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class JavaPlugin {

	private PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
	private FileConfiguration config;
	private Map<String, Command> commands = new HashMap<String, Command>();

	private InputStream resource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(getDataFolder(), "config.yml");
			try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
				config = new FileConfiguration(in, resource("config.yml"));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (!file.exists()) {
			try {
				getDataFolder().mkdirs();
				Files.copy(resource("config.yml"), file.toPath());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Only a name listed exactly under commands in plugin.yml is found; Bukkit also lowercases the
	 * name and resolves aliases.
	 */
	public Command getCommand(String name) {
		return description.hasCommand(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}
}
