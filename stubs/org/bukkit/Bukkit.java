// Bukkit stand-in: dispatched lines are recorded, as efly and lp are other plug-ins'.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static CommandSender getConsoleSender() { return System.out::println; }
	public static void dispatchCommand(CommandSender sender, String line) { server.dispatched.add(line); }
}
