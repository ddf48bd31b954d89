package org.bukkit.command;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class Command {

	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
