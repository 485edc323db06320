/* Stand-in for Bukkit's FileConfiguration: config.yml read flat. */
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean value) { return this; }
}
