/* Stand-in for Bukkit's ChatColor. */
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), GRAY('7'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
