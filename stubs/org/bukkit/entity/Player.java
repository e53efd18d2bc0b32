// Bukkit stand-in: a player, whose state the host sets.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public World world = () -> "world";
	public boolean flying, playedBefore;
	public float flySpeed = 0.1f;
	private final String name;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public World getWorld() { return world; }
	public boolean isFlying() { return flying; }
	public boolean hasPlayedBefore() { return playedBefore; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	/**
	 * No range check here; Bukkit throws IllegalArgumentException for speeds outside -1 to 1.
	 */
	public void setFlySpeed(float speed) { flySpeed = speed; }
	public void sendMessage(String message) { messages.add(message); }
}
