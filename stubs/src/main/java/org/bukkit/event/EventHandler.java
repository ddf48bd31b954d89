package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for the Bukkit server API: the Minecraft server is not to be had here.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
