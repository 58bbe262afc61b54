// Stand-in for the Bukkit API: a player online.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);
}
