package org.bukkit;

import java.util.regex.Pattern;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9A-Fa-fK-Ok-oRr])", "\u00a7$1");
	}
}
