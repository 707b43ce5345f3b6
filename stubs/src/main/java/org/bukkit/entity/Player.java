// Stand-in for the Bukkit API: a player online, who is a CommandSender.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A class here; Bukkit's Player is an interface.
 */
public class Player extends CommandSender {
	public Player(String name) {
		super(name);
	}
}
