package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class PlayerKickEvent extends PlayerEvent {

	public PlayerKickEvent(Player player) {
		super(player);
	}
}
