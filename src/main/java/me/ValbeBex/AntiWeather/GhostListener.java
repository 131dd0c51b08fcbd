/*
 * Lets a weather change through only while the Clear, Rain or Thunder flag under
 * Weather.World.world reads "true". Each change it lets through resets that flag to false and
 * saves it, so Main sets a flag before each change it makes.
 */
package me.ValbeBex.AntiWeather;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class GhostListener implements Listener {
	Main plugin;

	public GhostListener(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent event) {

		// Flags are checked in the order Clear, Rain, Thunder, and only the first one found true
		// is consumed.
		if ("true".equals(plugin.getConfig().getString("Weather.World.world.Clear"))) {
			event.setCancelled(false);
			plugin.getConfig().set("Weather.World.world.Clear", false);
			plugin.saveConfig();
		} else if ("true".equals(plugin.getConfig().getString("Weather.World.world.Rain"))) {
			event.setCancelled(false);
			plugin.getConfig().set("Weather.World.world.Rain", false);
			plugin.saveConfig();
		} else if ("true".equals(plugin.getConfig().getString("Weather.World.world.Thunder"))) {
			event.setCancelled(false);
			plugin.getConfig().set("Weather.World.world.Thunder", false);
			plugin.saveConfig();
		} else {
			// When no flag is set, including when the keys are missing, the change is cancelled.
			event.setCancelled(true);
		}

	}

}
