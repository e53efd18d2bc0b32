// Bukkit stand-in: the host, which enables one plug-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	public final List<Listener> listeners = new ArrayList<>();
	public final List<String> dispatched = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long now;

	public Server(JavaPlugin plugin) {
		Bukkit.server = this;
		plugin.server = this;
		plugin.onEnable();
	}
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Rescheduling one Runnable replaces its delay here; Bukkit would run it twice, and returns a
	 * task id.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, now + delay); }
	public void tick(long ticks) {
		now += ticks;
		List<Runnable> due = new ArrayList<>();
		tasks.entrySet().removeIf(task -> task.getValue() <= now && due.add(task.getKey()));
		due.forEach(Runnable::run);
	}
}
