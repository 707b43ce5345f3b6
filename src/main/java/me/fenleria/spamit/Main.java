/*
 * Handles the spamit command for in-game players and sends a chat line repeatedly, either to every
 * online player or to one named player. onCommand reads the arguments in a fixed order: target
 * name, level keyword, then the message words. The level keyword sets a repeat count between 50
 * and 1600. With no arguments it shows a help screen, and with one argument it shows an info
 * screen.
 */
package me.fenleria.spamit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getLogger().info("Plugin Enabled!");
	}

	@Override
	public void onDisable() {
		getLogger().info("Plugin Disabled");
	}

	/**
	 * Returns true on every path, including non-player senders and other labels, so Bukkit never
	 * treats the command as failed.
	 */
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (label.equalsIgnoreCase("spamit")) {
				// Joins the arguments from index 2 on, each followed by a space. For example, "bob
				// level1 hi there" gives "hi there ", and fewer than three arguments give an empty
				// message.
				String msg = "";
				for (int i = 2; i < args.length; i++) {
					msg += args[i] + " ";
				}


				if (args.length >= 2) {
					// Looked up before any branch is chosen, but only the targeted branch uses it.
					// The result is null when no matching player is found, which routes the call
					// to the invalid-target message.
					Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
					String name = args[0];
					String level = args[1];
					// Stays 0 when the level keyword is unknown, so the spam loop runs no times
					// and the confirmation at the end is skipped.
					int loop = 0;

					
					// Checked before any player lookup, so a player actually named broadcast can
					// never be targeted on their own.
					if (name != null && name.equalsIgnoreCase("broadcast")) {	
						// Level control
						if (level.equalsIgnoreCase("level1")) {
							// The counts double at each level: 50, 100, 200, 400, 800, then 1600
							// for super.
							loop = 50;
						} else if (level.equalsIgnoreCase("level2")) {
							loop = 100;
						} else if (level.equalsIgnoreCase("level3")) {
							loop = 200;
						} else if (level.equalsIgnoreCase("level4")) {
							loop = 400;
						} else if (level.equalsIgnoreCase("level5")) {
							loop = 800;
						} else if (level.equalsIgnoreCase("super")) {
							loop = 1600;
						} else {
							player.sendMessage(ChatColor.RED + "[Spamit] Unknown level input [" + level + "]");
						}

						// Spam
						// (sender)>>message
						for (int i = 0; i < loop; i++) {
							// Each iteration reaches every online player, so level1 sends 50 lines
							// to each of them.
							Bukkit.broadcastMessage(ChatColor.DARK_RED + ">Spam< " + ChatColor.WHITE + "("
									+ ChatColor.YELLOW + player.getName() + ChatColor.WHITE + ")" + ChatColor.AQUA
									+ " >> " + ChatColor.RESET + msg);
						}

					// Target spam
					} else if (name != null && !name.equalsIgnoreCase("broadcast") && (targetPlayer != null)) {
						// Level control
						if (level.equalsIgnoreCase("level1")) {
							loop = 50;
						} else if (level.equalsIgnoreCase("level2")) {
							loop = 100;
						} else if (level.equalsIgnoreCase("level3")) {
							loop = 200;
						} else if (level.equalsIgnoreCase("level4")) {
							loop = 400;
						} else if (level.equalsIgnoreCase("level5")) {
							loop = 800;
						} else if (level.equalsIgnoreCase("super")) {
							loop = 1600;
						} else {
							player.sendMessage(
									ChatColor.RED + "[Spamit] Unknown level input [" + level + "] (type /spamit for help)");
						}
						// Spam
						for (int i = 0; i < loop; i++) {
							// Only the target receives these lines, and the sender's name is shown
							// as their source.
							targetPlayer.sendMessage(ChatColor.DARK_RED + ">Spam< " + ChatColor.WHITE + "("
									+ ChatColor.YELLOW + player.getName() + ChatColor.WHITE + ")" + ChatColor.AQUA
									+ " >> " + ChatColor.RESET + msg);
						}
						// Invalid Player
					} else if (name != null && !name.equalsIgnoreCase("broadcast")) {
						player.sendMessage(ChatColor.RED + "[Spamit] Invalid target player! (type /spamit for help)");
					} else {
						player.sendMessage("error");
					}
					// Holds only when a known level matched, because every mapped count is at
					// least 50.
					if (loop >= 50) {
						player.sendMessage(ChatColor.GREEN + 
								"[Spamit] Message [ " + msg + "] " + "Spammed " + loop + " times");
					}
					// Help
				} else if (args.length == 0) {
					player.sendMessage(ChatColor.BLUE + "========================" + ChatColor.AQUA + "["
							+ ChatColor.YELLOW + "Spamit" + ChatColor.AQUA + "]" + ChatColor.BLUE + "======================");
					player.sendMessage(ChatColor.RED + "###/spamit <name> <level> <msg>###");
					player.sendMessage(ChatColor.BLUE + "ex. /spamit XxxBlockwrightxxX level3 Hello, Blockwright!");
					player.sendMessage(ChatColor.AQUA + "========================[Levels]======================");
					player.sendMessage(ChatColor.GREEN + "level1" + "  " + 
							ChatColor.YELLOW + "level2" + "  " + 
							ChatColor.LIGHT_PURPLE + "level3" + "  " + ChatColor.DARK_PURPLE + 
							"level4" + "  " + ChatColor.RED + "level5" + "  " + 
							ChatColor.DARK_RED + "super");
					player.sendMessage(ChatColor.WHITE + " 50x" + "  " + "  100x" + "  " + "  200x" + "  " + "  400x" + "  " + " 800x" + "  " + " 1600x" + "  ");
					player.sendMessage(ChatColor.GOLD + "========================[Tips]========================");
					player.sendMessage(ChatColor.GREEN + "Level <super> Might lag the server, use it carefully!");
					player.sendMessage(ChatColor.DARK_PURPLE + "Enter <broadcast> in the name section to broadcast the spam");
					player.sendMessage(ChatColor.AQUA + "Type </spamit info> to output the information about the plugin");

					
				} else if (args.length == 1) {
					String info = args[0];
					if (info.equalsIgnoreCase("info")) {
						player.sendMessage(ChatColor.BLUE + "======================" 
								+ ChatColor.AQUA + "["
								+ ChatColor.YELLOW + "Spamit 2.0v" 
								+ ChatColor.AQUA + "]" + ChatColor.BLUE 
								+ "====================");
						player.sendMessage(ChatColor.AQUA + "This Plugin is coded by: Blockwright");
						player.sendMessage(ChatColor.GREEN + "Blockwright's BukkitDev link: ");
						player.sendMessage(ChatColor.YELLOW + "https://dev.example/profiles/Blockwright/")	;
						player.sendMessage(ChatColor.BLUE + "=====================================================");
					} else {
						player.sendMessage(ChatColor.RED + "[Spamit] Too less argument! (type /spamit for help)");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Spamit] Unexpected Error Occoured!! (type /spamit for help)");
				} 
			}

		} else {
			// Console and other non-player senders get only this log line and no chat reply.
			getLogger().info("Command executor must be an in-game PLAYER!");
		}
		return true;

	}

}
