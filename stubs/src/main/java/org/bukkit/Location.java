/* Stand-in for Bukkit's Location. */
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	public final World world;
	public double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public Block getBlock() { return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public Location clone() { return new Location(world, x, y, z); }

	/**
	 * Prints bare x,y,z, unlike Bukkit's Location, which also names the world.
	 */
	@Override
	public String toString() { return x + "," + y + "," + z; }
}
