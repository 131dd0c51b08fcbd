package me.ValbeBex.AntiWeather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	Path root;
	List<String> messages = new ArrayList<>();

	@Test
	void commandsSetTheWeatherThatTheWorldCannotChange() throws Exception {
		Server server = new Server(root, messages::add);
		server.setStorm(true);
		assertFalse(server.storm);

		server.dispatch("/weather rain");
		assertTrue(server.storm);
		server.dispatch("/weather Thunder");
		assertTrue(server.thundering);
		server.dispatch("/weather clear");
		server.dispatch("/weather snow");
		assertFalse(server.storm);
		assertFalse(server.thundering);
		assertEquals(List.of(ChatColor.BLUE + "Rain is turned: false", ChatColor.YELLOW + "Thunder is turned: true",
				ChatColor.GREEN + "Clear is turned: true"), messages);

		server.dispatch("/weather");
		assertEquals(ChatColor.RED + "/antiweather Thunder", messages.get(6));
	}

	@Test
	void rainGivenWithItsPermitPendingTurnsClear() throws Exception {
		Server server = new Server(root, messages::add);
		server.dispatch("/antiweather rain");
		assertTrue(server.storm);
		// It rains already, so the permit stays pending until the next rain.
		server.dispatch("/weather rain");
		server.dispatch("/weather rain");
		assertFalse(server.storm);
		server.dispatch("/antiweather");
		assertEquals(7, messages.size());
	}

	@Test
	void aPendingPermitLetsOneChangeThroughAfterARestart() throws Exception {
		Server server = new Server(root, messages::add);
		server.plugin.getConfig().set("Weather.World.world.Rain", true);
		server.plugin.onDisable();

		server = new Server(root, messages::add);
		server.setStorm(true);
		server.setStorm(false);
		assertTrue(server.storm);
	}
}
