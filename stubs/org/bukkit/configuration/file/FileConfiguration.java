// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Dotted paths are single flat keys here, whereas Bukkit splits them into nested sections.
	 */
	private final Map<String, Object> values = new HashMap<>();

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}

	public void save(Path file) throws IOException {
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dump(values));
	}

	public void load(Path file) throws IOException {
		values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file)));
	}
}
