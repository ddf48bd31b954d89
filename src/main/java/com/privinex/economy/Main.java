/*
 * Runs the plugin lifecycle and keeps the shared in-memory point map in step with the SQL store.
 * On enable it loads config, connects SQL, registers the command and this listener, and logs to
 * the console. Join events load a player's balance into the map, while quit, kick and disable
 * write it back through SQL.set, and quit and kick then drop the entry.
 */
package com.privinex.economy;

import com.privinex.economy.commands.consultCMD;
import com.privinex.economy.util.SQL;
import com.privinex.economy.util.Updater;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public PluginDescriptionFile pdffile = this.getDescription();
	
	public String version = pdffile.getVersion();


	@Override
	public void onEnable() {
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		
		new SQL(this);
		SQL.Connect(true);
		
		getCommand(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk("")).setExecutor(new consultCMD(this));
		
		
		this.getServer().getPluginManager().registerEvents(this, this);
		
		
		Updater update = new Updater(this, 58534);
		
		
		// Update-check failures are swallowed so startup continues; the notices print only when
		// checkForUpdates returns true.
		try {
			if (update.checkForUpdates()) {
				sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
				sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
				sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
			}
		} catch (Exception e) {
		}
		
		
		sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
		sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk("") + version +  API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
		sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
		sendConsoleMessage(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk(""));
	}

	@Override
	public void onDisable() { 
		
		// Saves each online player's loaded balance first; Desconectar runs only after every write
		// is issued.
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (API.getAPI().getMap().containsKey(p.getUniqueId())) {
				Integer puntos = API.getAPI().getPoints(p.getUniqueId());
				SQL.set(p.getUniqueId(), puntos);
			}
		}
		SQL.Desconectar();

	}


	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		// For a UUID that neither the store nor the map has, a row is created and the map entry
		// filled from it, then replaced by the configured starting value.
		if (!SQL.hasUUID(p.getUniqueId())) {
			if (!API.getAPI().getMap().containsKey(p.getUniqueId())) {
				SQL.createPlayer(p.getUniqueId());
				API.getAPI().getMap().put(p.getUniqueId(), SQL.get(p.getUniqueId()));
				API.getAPI().setPoints(p.getUniqueId(), getConfig().getInt(API$Main$SQL$Updater$SQL.WinHkqOWxKMQnk("")));
				
			}
		}
		
		// For a known UUID, the stored balance is loaded only if the map has none yet, so an entry
		// already in memory is kept.
		if (SQL.hasUUID(p.getUniqueId())) {
			if (!API.getAPI().getMap().containsKey(p.getUniqueId())) {
				API.getAPI().getMap().put(p.getUniqueId(), SQL.get(p.getUniqueId()));
			}
		}
	
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		Player p = e.getPlayer();
		
		// The entry is written back and removed only if it was loaded; onKick repeats the same
		// steps.
		if (API.getAPI().getMap().containsKey(p.getUniqueId())) {
			Integer puntos = API.getAPI().getPoints(p.getUniqueId());
			SQL.set(p.getUniqueId(), puntos);
			API.getAPI().getMap().remove(p.getUniqueId());
		}
		
		
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		
		Player p = e.getPlayer();
		
		if (API.getAPI().getMap().containsKey(p.getUniqueId())) {
			Integer puntos = API.getAPI().getPoints(p.getUniqueId());
			SQL.set(p.getUniqueId(), puntos);
			API.getAPI().getMap().remove(p.getUniqueId());
		}
		
		
	}
	

	
	
	private void sendConsoleMessage(String message) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}

}
