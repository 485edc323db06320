/*
 * Drives the plugin through the Server class in org.bukkit. Each test boots a fresh server in a
 * temporary folder, with the player's permissions chosen per test, and calls onEnable. It then
 * types lines and compares the plain text the sender received. Lines with a leading slash come
 * from the player; other lines come from the console, whose hasPermission always returns true.
 */
package me.GalreNia.PluginWhat;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginWhatTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final String DENIED = "[Crystal] You don't have permissions for this!";

	private Path config;

	private Server start(String... permissions) throws Exception {
		// Every server made in one test shares the temporary root, so config names the same file
		// each time start is called.
		config = folder.getRoot().toPath().resolve("plugins/CrystalCraft/config.yml");
		Server server = new Server(folder.getRoot(), permissions);
		server.plugin.onEnable();
		return server;
	}

	private String run(Server server, String line) {
		CommandSender sender = server.sender(line);
		// The player and console objects persist across lines, so clearing first makes the result
		// hold only this line's replies.
		sender.messages.clear();
		server.run(line);
		return String.join("\n", sender.messages);
	}

	@Test
	public void enableAndDisable() throws Exception {
		Server server = start();
		assertTrue(server.pluginManager.listeners.get(0) instanceof PluginWhatListener);
		assertEquals(Set.of("CrystalCraft.Spawn", "CrystalCraft.Destroy", "CrystalCraft.Reload"), server.pluginManager.permissions);
		// Writing the file before re-enabling checks that onEnable leaves an existing config.yml
		// untouched.
		Files.writeString(config, "kept: yes\n");
		server.plugin.onDisable();
		assertTrue(server.pluginManager.permissions.isEmpty());
		server.plugin.onEnable();
		assertEquals("kept: yes\n", Files.readString(config));
	}

	@Test
	public void bannerAndHelp() throws Exception {
		Server server = start();
		assertEquals("CRYSTALCRAFT - made by SampleAuthor [v1.2.5]\nUse /Crystal help for help", run(server, "/crystal"));
		assertTrue(run(server, "/crystal HELP").startsWith("<<< CRYSTALCRAFT [Help page 1/1] >>>\n/crystal spawn"));
		assertEquals("[Crystal] Too many arguments! * Use /crystal help", run(server, "/crystal help me"));
		// A console line and a player line must give identical help text.
		assertEquals(run(server, "/crystal help"), run(server, "crystal help"));
	}

	@Test
	public void spawn() throws Exception {
		assertEquals(DENIED, run(start(), "/crystal spawn"));
		Server server = start("CrystalCraft.Spawn");
		server.run("look 10 64 -3");
		assertEquals("[Crystal] Spawned an Ender Crystal!", run(server, "/crystal spawn"));
		// Aiming at y 64 puts bedrock one cell up at 65 and fire at 66. The crystal is centred on
		// the bedrock, at x 10+0.5 and z -3+0.5.
		assertEquals(Material.BEDROCK, server.world.blocks.get("10.0,65.0,-3.0"));
		assertEquals(Material.FIRE, server.world.blocks.get("10.0,66.0,-3.0"));
		assertEquals(List.of("ENDER_CRYSTAL at 10.5,65.0,-2.5"), server.world.entities);
		// The console is refused even though its hasPermission always returns true.
		assertEquals(DENIED, run(server, "crystal spawn"));
		// Aiming at y 65 puts the new bedrock on 66, which already holds fire. Aiming at y 63 puts
		// the fire on 65, which already holds bedrock. So both spawns fail.
		for (String y : new String[] {"65", "63"}) {
			server.run("look 10 " + y + " -3");
			assertEquals("[Crystal] Couldn't spawn an Ender Crystal there!", run(server, "/crystal spawn"));
		}
	}

	@Test
	public void reload() throws Exception {
		assertEquals(DENIED, run(start(), "/crystal reload"));
		Server server = start("CrystalCraft.Reload");
		Files.writeString(config, "greeting: hello\n");
		// This console reload succeeds on a server started without the reload permission.
		assertEquals("[Crystal] Config reloaded", run(start(), "crystal reload"));
		assertEquals("[Crystal] Config reloaded", run(server, "/crystal reload"));
		assertEquals("hello", server.plugin.getConfig().getProperty("greeting"));
	}

	@Test
	public void otherSubcommand() throws Exception {
		Server server = start();
		assertEquals("[Crystal] Invalid command! * Use /crystal help", run(server, "/crystal foo"));
		// Mapping foo to the plugin makes it a known subcommand, and the reply is then the usage
		// line. The map is static, so it is cleared afterwards to keep it out of later tests.
		PluginWhat.commands.put("foo", (PluginWhat) server.plugin);
		assertEquals("/crystal [help|spawn|reload]", run(server, "/crystal FOO"));
		PluginWhat.commands.clear();
	}

}
