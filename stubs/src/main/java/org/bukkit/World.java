/* Stand-in for Bukkit's World. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.entity.EntityType;

public class World {
	public final Map<String, Material> blocks = new TreeMap<>();
	public final List<String> entities = new ArrayList<>();

	/**
	 * Returns nothing, unlike Bukkit, which returns the spawned Entity.
	 */
	public void spawnEntity(Location location, EntityType type) { entities.add(type + " at " + location); }
}
