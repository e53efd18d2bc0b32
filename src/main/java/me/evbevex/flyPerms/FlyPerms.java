/*
 * On enable, writes the default config, registers a CommandExecuted listener and routes /flyspeed
 * to FlySpeedClass.
 */
package me.evbevex.flyPerms;

import org.bukkit.plugin.java.JavaPlugin;

public class FlyPerms extends JavaPlugin {
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new CommandExecuted(this), this);
		getCommand("flyspeed").setExecutor(new FlySpeedClass(this));
	}
}
