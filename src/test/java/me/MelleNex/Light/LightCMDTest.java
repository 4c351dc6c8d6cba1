/*
 * Runs the plugin through the stub server with scripted input lines and checks what it prints: an
 * admin turns night vision on and then off, a guest lacks permission, the console is refused, and
 * a reload succeeds.
 */
package me.MelleNex.Light;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.plugin.java.JavaPlugin;

public class LightCMDTest {

	public void testCommands() throws Exception {
		// Removing the file makes the stub copy the bundled default config again before the run.
		Files.deleteIfExists(Path.of("plugins/Light/config.yml"));
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("admin light\nadmin light\nguest light\nconsole light reload\nadmin light reload\n".getBytes()));
		JavaPlugin.main(null);
		assert output.toString("UTF-8").equals("§e[Light] §aNight vision on\n§e[Light] §cNight vision off\n§cYou dont have permission for that!\n§cThis command can be only made by players!\n§e[Light] §aReloaded\n") : output;
	}
}
