/*
 * Handles the flyspeed command for players only. Its single argument is matched case-insensitively
 * against the keys under FlySpeed, and that key's Permission decides whether its Speed is applied.
 */
package me.evbevex.flyPerms;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class FlySpeedClass implements CommandExecutor {
	private FlyPerms pl;
	public FlySpeedClass(FlyPerms pl) {
		this.pl = pl;
	}
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(!(sender instanceof Player)) {
        	sender.sendMessage(ChatColor.RED + "This plugin is for Players only!");
        	return true;
        }else {
        	Player p = (Player) sender;
        	if(args.length == 1) {
        		for(String key : pl.getConfig().getConfigurationSection("FlySpeed").getKeys(false)){
        			if(args[0].equalsIgnoreCase(key)) {
        				if(p.hasPermission(pl.getConfig().getString("FlySpeed."+ key +".Permission"))) {
        					// The cast comes before the division, so the float is divided by 5: a
        					// configured 5 gives 1.0 and 2.5 gives 0.5, within Bukkit's fly-speed
        					// range of -1 to 1.
        					p.setFlySpeed((float)pl.getConfig().getDouble("FlySpeed."+ key + ".Speed")/5);
                    		p.sendMessage(ChatColor.GREEN + "New fly speed: "  + ChatColor.WHITE + key);
                    		return true;
        				}else {
        					p.sendMessage(ChatColor.RED + "You don't have the right permission to use this flyspeed.");
        					return true;
        				}
        			}
        		}
        		// Reached when no key matches. Every path returns true, so Bukkit never prints the
        		// command's own usage text.
        		p.sendMessage(ChatColor.RED + "Correct usage: /flyspeed (speed 1-10)");
        		return true;
        	}else {
        		p.sendMessage(ChatColor.RED + "Correct usage: /flyspeed (speed 1-10)");
        		return true;
        	}
        }
	}
}
