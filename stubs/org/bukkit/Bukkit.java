// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;

public final class Bukkit {
	static Server server;

	public static List<World> getWorlds() {
		return List.of(server);
	}

	/**
	 * Fixed string here, unlike Bukkit's real server version.
	 */
	public static String getVersion() {
		return "stand-in server";
	}
}
