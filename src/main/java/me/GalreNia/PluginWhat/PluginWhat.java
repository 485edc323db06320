/*
 * Main class of a Bukkit plugin that handles the /crystal command and its sub-commands. On enable
 * it registers the listener, adds the three permission nodes and writes the default config, and on
 * disable it removes those nodes again. onCommand picks a branch from the label and the first
 * argument: a banner, a help page, spawning an ender crystal on bedrock with fire above, or
 * reloading the config. Any other first argument is looked up in the static commands map through
 * getSubCommand.
 */
package me.GalreNia.PluginWhat;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginWhat extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Built during field initialisation with a reference to this plugin, before onEnable runs; it
	 * only receives events once onEnable registers it.
	 */
	private PluginWhatListener listener = new PluginWhatListener(this);

	/**
	 * Static, so every instance shares it; keys are matched in lower case by getSubCommand.
	 */
	public static Map<String, PluginWhat> commands = new HashMap<String, PluginWhat>();

	@Override
	public void onEnable() {

		logger.info(" [CrystalCraft] has been enabled!");
		PluginManager pm = this.getServer().getPluginManager();

		pm.registerEvents(listener, this);
		// A separate Permissions instance is made for each node; onDisable removes the same three
		// node names.
		getServer().getPluginManager().addPermission(new Permissions().spawn);
		getServer().getPluginManager().addPermission(new Permissions().destroy);
		getServer().getPluginManager().addPermission(new Permissions().reload);

		// The bundled config.yml is written only if none exists yet; copyDefaults then lets
		// bundled defaults fill any keys the file lacks.
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);

	}

	@Override
	public void onDisable() {
		logger.info(" [CrystalCraft] has been disabled!");
		saveDefaultConfig();

		getServer().getPluginManager().removePermission(new Permissions().spawn);
		getServer().getPluginManager().removePermission(new Permissions().destroy);
		getServer().getPluginManager().removePermission(new Permissions().reload);

	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Console and other non-player senders give null here, which the spawn branch treats as
		// lacking permission.
		Player p = sender instanceof Player ? (Player) sender : null;

		String dontPermitted = ChatColor.RED + "[" + ChatColor.GOLD + "Crystal" + ChatColor.RED + "] " + ChatColor.RED + "You don't have permissions for this!";

		String toomanyargs = ChatColor.RED + "[" + ChatColor.GOLD + "Crystal" + ChatColor.RED + "] " + ChatColor.RED + "Too many arguments!" + ChatColor.GRAY + ChatColor.BOLD + " * " + ChatColor.GRAY + "Use /crystal help";

		String notenoughargs = ChatColor.RED + "[" + ChatColor.GOLD + "Crystal" + ChatColor.RED + "] " + ChatColor.RED + "Not enough arguments!" + ChatColor.GRAY + ChatColor.BOLD + " * " + ChatColor.GRAY + "Use /crystal help";

		// With no arguments only the banner is shown; the label is compared ignoring case.
		if (commandLabel.equalsIgnoreCase("Crystal") && args.length == 0) {
			sender.sendMessage( ChatColor.GRAY + "" + ChatColor.BOLD + "CRYSTALCRAFT" + ChatColor.RESET + ChatColor.GOLD + " - made by " + ChatColor.RED + "SampleAuthor " + ChatColor.GOLD + "[v" + ChatColor.RED + "1.2.5" + ChatColor.GOLD + "]");
			sender.sendMessage(ChatColor.GRAY + "Use" + ChatColor.GOLD + " /" + ChatColor.RED + "Crystal help" + ChatColor.GOLD + " for help");
			return true;

		} else if (args[0].equalsIgnoreCase("help")) {

			// Help takes exactly one argument, so "/crystal help 2" is rejected.
			if (args.length > 1) {
				sender.sendMessage(toomanyargs);
				return true;
			}else if (args.length == 1) {
				sender.sendMessage(ChatColor.RED + "<<<" + ChatColor.GRAY + "" + ChatColor.BOLD +" CRYSTALCRAFT " + ChatColor.GOLD + "[Help page 1/1] " +  ChatColor.RED + ">>>");
				sender.sendMessage(ChatColor.GOLD + "/crystal spawn" + ChatColor.GRAY + "" + ChatColor.BOLD + " * " + ChatColor.GRAY +  "Will spawn an EnderCrystal");
				sender.sendMessage(ChatColor.GOLD + "/crystal reload" + ChatColor.GRAY + "" + ChatColor.BOLD + " * " + ChatColor.GRAY +  "Will Reload the config.yml");
				sender.sendMessage(ChatColor.GOLD + "/crystal help" + ChatColor.GRAY + "" + ChatColor.BOLD + " * " + ChatColor.GRAY  + "Shows the help page");
				return true;
			}

		} else if (args[0].equalsIgnoreCase("spawn")) {

			if (p == null || !p.hasPermission(new Permissions().spawn)) {
				sender.sendMessage(dontPermitted);
				return true;

			} else if (p.hasPermission(new Permissions().spawn)) {

				if (args.length > 1) {
					sender.sendMessage(toomanyargs);
					return true;

				} else if (args.length < 1){
					sender.sendMessage(notenoughargs);
					return true;

				} else if (args.length == 1) {
					// Bedrock goes on the targeted block, fire above it, and the crystal is centred on the bedrock
					Location bedrockLoc = p.getTargetBlock(null , 20).getLocation().add(0.0D, 1.0D, 0.0D);
					Location fireLoc = bedrockLoc.clone().add(0.0D, 1.0D, 0.0D);
					Location crystalLoc = p.getTargetBlock(null, 20).getLocation().add(0.5D, 1.0D, 0.5D);
					// Both spots must be empty, so existing blocks are never overwritten;
					// otherwise nothing is placed and a failure message is sent.
					if (bedrockLoc.getBlock().isEmpty() && fireLoc.getBlock().isEmpty()) {
						crystalLoc.getWorld().spawnEntity(crystalLoc, EntityType.ENDER_CRYSTAL);
						bedrockLoc.getBlock().setType(Material.BEDROCK);
						fireLoc.getBlock().setType(Material.FIRE);
						sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Crystal" + ChatColor.RED + "]" + ChatColor.GRAY + " Spawned an" + ChatColor.RED + " Ender Crystal" + ChatColor.GRAY + "!");
						return true;

					} else {
						sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Crystal" + ChatColor.RED + "] Couldn't spawn an Ender Crystal there!");
						return true;
					}
				}
			}
		}
		// Unlike help and spawn, this match is case-sensitive, so "Reload" skips this branch and
		// goes to the sub-command lookup.
		if (args[0].equals("reload")) {
			// The permission is checked on the sender, not the player, so the console can reload
			// when it holds the node.
			if (!sender.hasPermission(new Permissions().reload)) {
				sender.sendMessage(dontPermitted);
				return true;
			} else if (sender.hasPermission(new Permissions().reload)) {

				if (args.length > 1) {
					sender.sendMessage(toomanyargs);
					return true;

				} else if (args.length < 1){
					sender.sendMessage(notenoughargs);
					return true;

				} else if (args.length == 1) {
					// Re-reads config.yml from disk, dropping values held only in memory.
					this.reloadConfig();
					sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "Crystal" + ChatColor.RED + "]"+ ChatColor.GRAY + " Config reloaded");
					return true;
				}
			}
		}
		// Any first argument not handled above is looked up among the registered sub-commands.
		PluginWhat command = getSubCommand(args[0]);

		if (command == null) {
			sender.sendMessage(ChatColor.RED + "["+ ChatColor.GOLD + "Crystal" + ChatColor.RED + "]" + " Invalid command!" + ChatColor.GRAY + ChatColor.BOLD + " * " + ChatColor.GRAY +  "Use /crystal help");
			return true;
		}
		// Returning false makes Bukkit send the command's usage text to the sender.
		return false;

	}

	public static PluginWhat getSubCommand(String name) {
		// Lower-cases the name first, so entries must be stored under lower-case keys to be found.
		return commands.get(name.toLowerCase());
	}

}
