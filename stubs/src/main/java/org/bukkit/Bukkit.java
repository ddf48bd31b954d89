package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class Bukkit {

	private static Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
