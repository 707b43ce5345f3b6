// Stand-in for the Bukkit API: the command that a sender ran.
package org.bukkit.command;

/**
 * Empty here, unlike Bukkit's Command, which carries a name and a usage.
 */
public class Command {
}
