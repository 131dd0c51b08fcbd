/*
 * Registers the listener on enable and handles the weather command against the first loaded world.
 * Each subcommand saves its config flag before calling setStorm, because the listener cancels any
 * weather change unless a flag reads "true".
 */
package me.ValbeBex.AntiWeather;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onDisable() {
		saveConfig();
		System.out.println("Disabled Successful");
	}

	@Override
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new GhostListener(this), this);
		saveConfig();
		FileConfiguration config = getConfig();
		// Defaults attached to the config are copied in, and the next save writes them out.
		config.options().copyDefaults(true);
		saveConfig();

		System.out.println("Enabled " + Bukkit.getVersion() + " Successful");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only this first world is changed, whichever world the sender is in.
		World world = Bukkit.getWorlds().get(0);
		if (cmd.getName().equalsIgnoreCase("weather")) {
			if (args.length > 0) {
				if (args[0].equalsIgnoreCase("clear")) {
					if ("true".equals(getConfig().getString("Weather.World.world.Clear"))) {
						saveConfig();
						world.setStorm(false);
						world.setThundering(false);
						sender.sendMessage(ChatColor.GREEN + "Clear is turned: "
								+ getConfig().getString("Weather.World.world.Clear"));
					} else {
						// The flag copies the storm state. With a storm, true is saved and the
						// setStorm(false) below is allowed; with clear skies it stays false.
						getConfig().set("Weather.World.world.Clear", world.hasStorm());
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "Clear is turned: "
								+ getConfig().getString("Weather.World.world.Clear"));
						world.setStorm(false);
						world.setThundering(false);
					}
				} else if (args[0].equalsIgnoreCase("Thunder")) {
					// If an earlier flag is still unconsumed, the world is cleared instead, and
					// that change can use up that flag.
					if ("true".equals(getConfig().getString("Weather.World.world.Thunder"))) {
						saveConfig();
						world.setStorm(false);
						world.setThundering(false);
						sender.sendMessage(ChatColor.YELLOW + "Thunder is turned: "
								+ getConfig().getString("Weather.World.world.Thunder"));
					} else {
						// With no storm, true is saved so the switch to rain is allowed. With a
						// storm already on, false is saved.
						getConfig().set("Weather.World.world.Thunder", !world.hasStorm());
						saveConfig();
						// The flag is set, if the world is to change, and saved before it does, so
						// the listener lets that change through and then consumes the flag.
						world.setStorm(true);
						// Bukkit reports thunder with its own event, not WeatherChangeEvent, so
						// the listener does not gate it.
						world.setThundering(true);
						sender.sendMessage(ChatColor.YELLOW + "Thunder is turned: "
								+ getConfig().getString("Weather.World.world.Thunder"));
					}
				} else if (args[0].equalsIgnoreCase("rain")) {
					if ("true".equals(getConfig().getString("Weather.World.world.Rain"))) {
						saveConfig();
						world.setStorm(false);
						world.setThundering(false);
						sender.sendMessage(ChatColor.BLUE + "Rain is turned: "
								+ getConfig().getString("Weather.World.world.Rain"));
					} else {
						// As with Thunder, this is true only when a storm must start.
						getConfig().set("Weather.World.world.Rain", !world.hasStorm());
						saveConfig();
						world.setStorm(true);
						world.setThundering(false);
						sender.sendMessage(ChatColor.BLUE + "Rain is turned: "
								+ getConfig().getString("Weather.World.world.Rain"));
					}

				}

			} else {
				sender.sendMessage(ChatColor.DARK_RED + "Credits: " + ChatColor.RED + "skyforger" + ChatColor.DARK_RED
						+ " For make this awsome plugin!");
				sender.sendMessage(ChatColor.RED + "/antiweather clear");
				sender.sendMessage(ChatColor.RED + "/antiweather rain");
				sender.sendMessage(ChatColor.RED + "/antiweather Thunder");

			}
		}

		// Unknown subcommands do nothing but still return true.
		return true;
	}
}
