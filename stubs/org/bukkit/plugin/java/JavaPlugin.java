// Bukkit stand-in: the base of a plug-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;

	public abstract void onEnable();
	public Server getServer() { return server; }
	public Command getCommand(String name) {
		return read("plugin.yml").getConfigurationSection("commands").getKeys(false).contains(name) ? server.commands.computeIfAbsent(name, n -> new Command()) : null;
	}
	// Nothing to save: config.yml is read from the jar.
	public void saveDefaultConfig() {}
	public ConfigurationSection getConfig() { return read("config.yml"); }
	private ConfigurationSection read(String file) {
		return new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/" + file)));
	}
}
