// Bukkit stand-in: a section of a YAML file, with dotted paths.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	private final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) { this.map = map; }
	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection((Map<String, Object>) get(path)); }
	/**
	 * deep is ignored here; Bukkit also lists nested paths when it is true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return (String) get(path); }
	public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
	public List<?> getList(String path) { return (List<?>) get(path); }
}
