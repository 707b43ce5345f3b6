// Stand-in for the Minecraft server: loads a plug-in by its plugin.yml, hands it the commands declared
// there, and prints what it logs and what each player receives. Run: Server <jar> <player>...
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, unlike Bukkit, where Server is an interface that the platform implements.
 */
public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final PrintStream out;
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;

	public Server(PrintStream out, ClassLoader loader, String... names) throws Exception {
		this.out = out;
		for (String name : names) {
			players.put(name.toLowerCase(), new Player(name));
		}
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		Bukkit.server = this;
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	public void print(String line) {
		out.println(line);
	}

	public void run(String line) {
		String[] words = line.split(" ");
		CommandSender sender = getPlayer(words[0]);
		if (sender == null) {
			sender = new CommandSender(words[0]);
		}
		if (words.length > 1 && words[1].startsWith("/") && commands.containsKey(words[1].substring(1).toLowerCase())) {
			if (!plugin.onCommand(sender, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length))) {
				// The usage text is sent as is, unlike Bukkit, which replaces <command> with the
				// label.
				sender.sendMessage((String) ((Map<?, ?>) commands.get(words[1].substring(1).toLowerCase())).get("usage"));
			}
		} else {
			sender.sendMessage("Unknown command: " + line);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Server server = new Server(System.out, loader, Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
		server.stop();
	}
}
