// Bukkit API and server stand-in; the server reads lines "<sender> <command> [args]".
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		// Creates any name on demand, whereas Bukkit gives null for unregistered commands.
		return commands.computeIfAbsent(name, Command::new);
	}

	public FileConfiguration getConfig() {
		// Null until reloadConfig runs, whereas Bukkit loads the config lazily here.
		return config;
	}

	public void saveDefaultConfig() {
		reloadConfig();
	}

	public void reloadConfig() {
		try {
			if (Files.notExists(configFile)) {
				Files.createDirectories(configFile.getParent());
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile);
			}
			config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
		} catch (IOException exception) {
			throw new IllegalStateException(exception);
		}
	}

	public record FileConfiguration(Map<?, ?> root) {

		public String getString(String path) {
			Object value = root;
			for (String key : path.split("\\.")) {
				// A missing parent key throws here, where Bukkit returns null.
				value = ((Map<?, ?>) value).get(key);
			}
			return (String) value;
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		CommandSender console = permission -> true;
		Map<String, CommandSender> senders = Map.of("console", console, "admin", new Player(true, new HashSet<>()), "guest", new Player(false, new HashSet<>()));
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = reader.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			Command command = plugin.getCommand(words[1]);
			command.executor.onCommand(senders.get(words[0]), command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
