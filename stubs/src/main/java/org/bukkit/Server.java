package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the Bukkit server: a console that loads the plug-in named by plugin.yml and reads
// join NAME, quit NAME, kick NAME, NAME /LABEL ARGS, /LABEL ARGS and stop. It is also its own plug-in manager.
public class Server {

	Map<String, Player> players = new LinkedHashMap<String, Player>();
	CommandSender console = new CommandSender();
	private List<Listener> listeners = new ArrayList<Listener>();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handlers run in listener registration order with no priority ordering; Bukkit runs handlers
	 * by EventPriority, lowest first.
	 */
	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			System.out.println("Error occurred while enabling " + plugin.getDescription().getName() + " (Is it up to date?)");
			e.printStackTrace(System.out);
		}
		Scanner in = new Scanner(System.in);
		String[] w;
		while (in.hasNextLine() && !(w = in.nextLine().trim().split("\\s+"))[0].equals("stop")) {
			int at = w[0].startsWith("/") ? 0 : 1;
			Player player = server.players.get(w[w.length - 1]);
			try {
				if (at < w.length && w[at].startsWith("/")) {
					CommandSender sender = at == 0 ? server.console : server.players.get(w[0]);
					Command command = plugin.getCommand(w[at].substring(1));
					if (sender == null) {
						System.out.println(w[0] + " is not online");
					} else if (command == null || command.executor == null) {
						sender.sendMessage("Unknown command");
					} else {
						// The returned boolean is ignored here; Bukkit sends the command's usage
						// text, if it has any, when an executor returns false.
						command.executor.onCommand(sender, command, w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length));
					}
				} else if (w.length == 2 && w[0].equals("join") && player == null) {
					player = new Player(w[1]);
					server.players.put(w[1], player);
					System.out.println(w[1] + " joined the game");
					server.callEvent(new PlayerJoinEvent(player));
				} else if (w.length == 2 && player != null && (w[0].equals("quit") || w[0].equals("kick"))) {
					// A kick fires only PlayerKickEvent here; on Bukkit a kicked player also fires
					// PlayerQuitEvent on leaving.
					server.callEvent(w[0].equals("quit") ? new PlayerQuitEvent(player) : new PlayerKickEvent(player));
					server.players.remove(w[1]);
					System.out.println(w[1] + " left the game");
				} else {
					System.out.println("Unknown command, or no such player");
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		System.out.println("Stopping the server");
		plugin.onDisable();
	}
}
