/* Stand-in for the Bukkit server: loads the plugin and runs typed lines: a player's if they begin with /, else the console's. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, whose Server is an interface, this class loads the plugin's main class and
 * dispatches stdin lines itself; a label reaches onCommand only when its plugin.yml key has an
 * empty value, and a false return prints usage.
 */
public class Server {
	public final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	public final PluginDescriptionFile description = new PluginDescriptionFile();
	public final CommandSender console = new CommandSender();
	public final Player player;
	public final JavaPlugin plugin;

	public Server(File root, String... permissions) throws Exception {
		try (var in = Server.class.getResourceAsStream("/plugin.yml")) {
			description.load(in);
		}
		player = new Player(Set.of(permissions), new Block(world, 0, 0, 0));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(root, "plugins/" + description.getProperty("name"));
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public CommandSender sender(String line) { return line.startsWith("/") ? player : console; }

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		String typed = words[0].replaceFirst("^/", ""), label = typed.toLowerCase();
		CommandSender sender = sender(line);
		if (label.equals("look")) {
			player.target = new Block(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
		} else if (label.equals("world")) {
			world.blocks.forEach((cell, type) -> System.out.println(type + " at " + cell));
			world.entities.forEach(System.out::println);
		} else if (label.equals("commands") || !"".equals(description.getProperty(label))) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(), typed, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(description.getProperty("usage").replace("<command>", typed));
		}
	}

	public static void main(String[] permissions) throws Exception {
		Server server = new Server(new File("."), permissions);
		server.plugin.onEnable();
		var in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) server.run(line);
		server.plugin.onDisable();
	}
}
