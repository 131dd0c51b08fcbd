// Stand-in for a Minecraft server with one world, one player and one plug-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager, World {
	public final JavaPlugin plugin;
	public boolean storm, thundering;
	private final Player player;
	private final Map<String, Map<String, List<String>>> commands;
	private final List<Listener> listeners = new ArrayList<>();

	public Server(Path root, Player player) throws Exception {
		this.player = player;
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, List<String>>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, root.resolve("plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void dispatch(String line) {
		String[] words = line.substring(1).split(" ");
		commands.forEach((name, command) -> {
			if (name.equals(words[0]) || command.getOrDefault("aliases", List.of()).contains(words[0])) {
				// The return value is ignored; Bukkit sends the usage text when onCommand returns
				// false.
				plugin.onCommand(player, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		});
	}

	@Override
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	@Override
	public boolean hasStorm() {
		return storm;
	}

	@Override
	public void setStorm(boolean storm) {
		if (storm == this.storm) {
			return;
		}
		WeatherChangeEvent event = new WeatherChangeEvent();
		try {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		if (!event.isCancelled()) {
			this.storm = storm;
		}
	}

	/**
	 * No ThunderChangeEvent is fired here, so listeners cannot cancel it, unlike Bukkit.
	 */
	@Override
	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Path.of(""), System.out::println);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				server.dispatch(line);
			} else if (line.equals("cycle")) {
				server.setStorm(!server.storm);
			}
			System.out.println("storm: " + server.storm + ", thundering: " + server.thundering);
		}
		server.plugin.onDisable();
	}
}
