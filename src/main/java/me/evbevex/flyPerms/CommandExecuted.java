/*
 * Enforces per-world flight rules from the plugin config. Fly commands are cancelled unless the
 * player holds fly.bypass or the permission set under FlyPerms.<world>.perm for their current
 * world. After a world change, a flying player is sent the efly console command if the new world
 * is in the no-fly list or they lack fly.galaxy. One second after a join, a console command runs
 * for players who have never joined before.
 */
package me.evbevex.flyPerms;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class CommandExecuted implements Listener {
	private FlyPerms pl;
	public CommandExecuted(FlyPerms pl) {
		this.pl = pl;
	}
	@EventHandler
	public void PlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e) {
		// These substring checks match "/fly" anywhere in the message, so /flyspeed and "/fly
		// enable" are caught too, which already covers the exact-match cases below.
		if(e.getMessage().toLowerCase().contains("/fly") 
				||e.getMessage().toLowerCase().contains("/efly")
				|| e.getMessage().equalsIgnoreCase("/fly " + e.getPlayer().getName())
				|| e.getMessage().equalsIgnoreCase("/efly " + e.getPlayer().getName())
				|| e.getMessage().equalsIgnoreCase("/fly enable")
				|| e.getMessage().equalsIgnoreCase("/efly enable")
				) {
			if(e.getPlayer().hasPermission("fly.bypass")) {
				return;
			}
			// block fly commands unless the player has the fly permission configured for the current world.
			for(String key : pl.getConfig().getConfigurationSection("FlyPerms").getKeys(false)) {
				if(e.getPlayer().getWorld().getName().equalsIgnoreCase(key)) {
					if(e.getPlayer().hasPermission(pl.getConfig().getString("FlyPerms." + key + ".perm"))) {
						return;
					}
					e.setCancelled(true);
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&5&lExample&f&lServer &8&l>> &cYou dont have the right permission to fly in this area"));
					return;
				}
			}
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&5&lExample&f&lServer &8&l>> &cYou dont have the right permission to fly in this area"));
		}
	}
	
	@EventHandler
	public void PlayerChangeWorld(PlayerChangedWorldEvent e) {
		if(e.getPlayer().hasPermission("fly.bypass")) {
			return;
		}
		
		// The list is re-read on each pass, and a matching world only acts while the player is
		// still flying.
		for(int i=0; i<=pl.getConfig().getList("FlyPerms.NoFlyWorlds").size()-1; i++) {
			if(e.getPlayer().getWorld().getName().equalsIgnoreCase(pl.getConfig().getList("FlyPerms.NoFlyWorlds").get(i).toString()) && e.getPlayer().isFlying()) {
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "efly " + e.getPlayer().getName());
				return;
			}
		}
		if(e.getPlayer().isFlying() && !e.getPlayer().hasPermission("fly.galaxy")) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "efly " + e.getPlayer().getName());
			return;
		}
	}
	
	@EventHandler
	public void FirstJoin(PlayerJoinEvent e) {
		// The check runs 20 ticks (one second at the normal tick rate) after joining, on the main
		// thread.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
			@Override
			public void run() {
				if(e.getPlayer().hasPlayedBefore()) {
					return;
				}else {
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " +e.getPlayer().getName() + " parent add a");
					return;
				}

			}
		}, 20L);
		
	}
	
	
	
}
