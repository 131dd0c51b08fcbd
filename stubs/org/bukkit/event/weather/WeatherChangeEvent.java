// Stand-in for the Bukkit API.
package org.bukkit.event.weather;

/**
 * No world or new state, unlike Bukkit's.
 */
public class WeatherChangeEvent {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
