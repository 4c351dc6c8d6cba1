// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String permission);

	/**
	 * Abstract in Bukkit.
	 */
	default void sendMessage(String message) {
		System.out.println(message);
	}
}
