/*
 * On enable, stores a static instance, creates the default config if missing, and registers
 * LightCMD for light.
 */
package me.MelleNex.Light;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		getCommand("light").setExecutor(new LightCMD());
	}

	public static Main getInstance() {
		return instance;
	}
}
