// Stand-in for the Bukkit API: a world; nothing is called on it.
package org.bukkit;

public interface World {
}
