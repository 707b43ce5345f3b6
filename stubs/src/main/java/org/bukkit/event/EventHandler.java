// Stand-in for the Bukkit API: marks a method that handles events.
package org.bukkit.event;

/**
 * Has no priority or ignoreCancelled elements and no runtime retention, unlike Bukkit's.
 */
public @interface EventHandler {
}
