// Stand-in for the Bukkit API: chat colours, each printing as its chat code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only some colours exist here, unlike Bukkit's full set.
	 */
	DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
