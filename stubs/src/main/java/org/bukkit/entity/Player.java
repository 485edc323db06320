/* Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {
	public final Set<String> permissions;
	public Block target;

	public Player(Set<String> permissions, Block target) {
		this.permissions = permissions;
		this.target = target;
	}

	@Override
	public boolean hasPermission(Permission permission) { return permissions.contains(permission.name); }

	/**
	 * Ignores both arguments, unlike Bukkit, which traces the player's line of sight.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }
}
