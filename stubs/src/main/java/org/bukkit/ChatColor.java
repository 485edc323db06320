/* Stand-in for Bukkit's ChatColor. */
package org.bukkit;

public enum ChatColor {
	RED, GOLD, GRAY, BOLD, RESET;

	@Override
	public String toString() { return "\u00a7" + "c67lr".charAt(ordinal()); }
}
