package org.bukkit.event;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public interface Listener {
}
