/* Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	public final Set<String> permissions;
	public final List<String> messages = new ArrayList<>();
	public Block target;

	public Player(Set<String> permissions, Block target) {
		this.permissions = permissions;
		this.target = target;
	}

	public boolean hasPermission(Permission permission) { return permissions.contains(permission.name); }

	public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }

	@Override
	public void sendMessage(String message) {
		String plain = message.replaceAll("\u00a7.", "");
		messages.add(plain);
		System.out.println(plain);
	}
}
