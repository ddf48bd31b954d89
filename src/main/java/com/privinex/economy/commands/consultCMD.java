/*
 * Replies with the sender's point total, looked up by UUID in the shared API instance; other
 * senders get a red refusal, and both paths return true.
 */
package com.privinex.economy.commands;

import com.privinex.economy.API;
import com.privinex.economy.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class consultCMD implements CommandExecutor {

	private Main plugin;

	public consultCMD(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The cast below needs this check, since only a Player has a UUID to look points up by.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cOnly players can use this command."));
			return true;
		}
		Player p = (Player) sender;
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYour points: &e" + API.getAPI().getPoints(p.getUniqueId())));
		return true;
	}
}
