/* Stand-in for Bukkit's PluginManager. */
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<Listener> listeners = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();

	/**
	 * Only stores the listener, whereas Bukkit also registers its event handler methods.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void addPermission(Permission permission) {
		if (!permissions.add(permission.name)) throw new IllegalArgumentException(permission.name);
	}

	public void removePermission(Permission permission) { permissions.remove(permission.name); }
}
