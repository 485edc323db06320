/* Stand-in for Bukkit's Block. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Unlike Bukkit's Block interface, types live in a world map.
 */
public class Block {
	private final Location location;

	public Block(World world, int x, int y, int z) { location = new Location(world, x, y, z); }

	public Location getLocation() { return location.clone(); }

	public boolean isEmpty() { return location.world.blocks.getOrDefault(location.toString(), Material.AIR) == Material.AIR; }

	public void setType(Material type) { location.world.blocks.put(location.toString(), type); }
}
