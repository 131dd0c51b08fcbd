// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	/**
	 * Ignores value; Bukkit stores it.
	 */
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
