/*
 * Declares three Bukkit permission nodes; each new instance builds its own fresh Permission
 * objects.
 */
package me.GalreNia.PluginWhat;

import org.bukkit.permissions.Permission;

public class Permissions {

	public Permission spawn = new Permission("CrystalCraft.Spawn");
	public Permission destroy = new Permission("CrystalCraft.Destroy");
	public Permission reload = new Permission("CrystalCraft.Reload");

}
