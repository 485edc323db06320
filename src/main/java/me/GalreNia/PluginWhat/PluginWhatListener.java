/*
 * Holds the PluginWhat instance it is given and declares no event handlers.
 */
package me.GalreNia.PluginWhat;

import org.bukkit.event.Listener;

public class PluginWhatListener implements Listener {

	public PluginWhat plugin;

	public PluginWhatListener(PluginWhat instance) {
		plugin = instance;
	}

}
