/*
 * Drives the plugin through the stub Server, which routes slash commands to it and lets its
 * listener cancel storm changes. Weather commands set the storm and thunder flags and send a
 * coloured report. A storm change made without a pending permit in the config is cancelled, and a
 * permit lets one change through, even across onDisable and a new Server on the same folder.
 */
package me.ValbeBex.AntiWeather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	Path root;
	List<String> messages = new ArrayList<>();

	@Test
	void commandsSetTheWeatherThatTheWorldCannotChange() throws Exception {
		// Player has one abstract method, so messages::add collects every report sent to the
		// player.
		Server server = new Server(root, messages::add);
		// Clear while clear leaves no permit.
		server.dispatch("/weather clear");
		// Without a permit the plugin cancels the event, so the storm stays off.
		server.setStorm(true);
		assertFalse(server.storm);

		server.dispatch("/weather rain");
		assertTrue(server.storm);
		server.dispatch("/weather Thunder");
		assertTrue(server.thundering);
		server.dispatch("/weather clear");
		// An unknown weather name sends nothing, which is why the list below holds four reports.
		server.dispatch("/weather snow");
		assertFalse(server.storm);
		assertFalse(server.thundering);
		assertEquals(List.of(ChatColor.GREEN + "Clear is turned: false", ChatColor.BLUE + "Rain is turned: false",
				ChatColor.YELLOW + "Thunder is turned: false", ChatColor.GREEN + "Clear is turned: true"), messages);

		// From the console:
		server.plugin.onCommand(messages::add, new Command("weather"), "weather", new String[0]);
		// No arguments sends usage lines, the one at index 7 included.
		assertEquals(ChatColor.RED + "/antiweather Thunder", messages.get(7));
	}

	@Test
	void rainGivenWithItsPermitPendingTurnsClear() throws Exception {
		Server server = new Server(root, messages::add);
		server.dispatch("/antiweather rain");
		assertTrue(server.storm);
		// As if left pending by an earlier run.
		server.plugin.getConfig().set("Weather.World.world.Rain", true);
		server.dispatch("/weather rain");
		// A pending Rain permit on an already rainy world turns it clear instead.
		assertFalse(server.storm);
		server.dispatch("/antiweather");
		assertEquals(6, messages.size());
	}

	@Test
	void aPendingPermitLetsOneChangeThroughAfterARestart() throws Exception {
		Server server = new Server(root, messages::add);
		server.plugin.getConfig().set("Weather.World.world.Rain", true);
		// The second Server's init reads back the config.yml under the same root.
		server.plugin.onDisable();

		server = new Server(root, messages::add);
		server.setStorm(true);
		server.setStorm(false);
		assertTrue(server.storm);
	}
}
