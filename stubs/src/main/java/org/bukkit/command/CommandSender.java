/* Stand-in for Bukkit's CommandSender; as made, the console, with every permission. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.permissions.Permission;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();

	public boolean hasPermission(Permission permission) { return true; }

	public void sendMessage(String message) {
		String plain = message.replaceAll("\u00a7.", "");
		messages.add(plain);
		System.out.println(plain);
	}
}
