// Stand-in for the Bukkit API: the base of a plug-in; the server prints what it logs.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	private final Logger logger = new Logger(null, null) {
		@Override
		public void log(LogRecord record) {
			// Prints the raw message with its level, without Bukkit's plugin-name prefix or
			// parameter formatting.
			Bukkit.getServer().print(record.getLevel() + ": " + record.getMessage());
		}
	};

	public Logger getLogger() {
		return logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
