package org.bukkit.command;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class CommandSender {

	/**
	 * In Bukkit this is an interface. Here it prints to standard output.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
