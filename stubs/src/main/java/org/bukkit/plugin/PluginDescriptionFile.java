/* Stand-in for Bukkit's PluginDescriptionFile: plugin.yml, its nested keys read flat. */
package org.bukkit.plugin;

import java.util.Properties;

public class PluginDescriptionFile extends Properties {
}
