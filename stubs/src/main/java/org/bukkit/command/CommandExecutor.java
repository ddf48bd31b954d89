package org.bukkit.command;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
