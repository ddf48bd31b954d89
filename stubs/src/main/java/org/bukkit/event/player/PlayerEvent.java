package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class PlayerEvent {

	private Player player;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
