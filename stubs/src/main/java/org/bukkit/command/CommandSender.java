// Stand-in for the Bukkit API: one who sends commands, a player or the console; the server prints what it is sent.
package org.bukkit.command;

import org.bukkit.Bukkit;

/**
 * A class here; in Bukkit, CommandSender is an interface.
 */
public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}
}
