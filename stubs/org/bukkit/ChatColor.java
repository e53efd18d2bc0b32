// Bukkit stand-in: the chat colours in use, as the game's codes.
package org.bukkit;

public final class ChatColor {
	public static final String GREEN = "\u00a7a", RED = "\u00a7c", WHITE = "\u00a7f";
	public static String translateAlternateColorCodes(char alt, String text) { return text.replace(alt, '\u00a7'); }
}
