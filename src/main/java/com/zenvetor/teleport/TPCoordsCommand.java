/*
 * Teleports the sending player to x, y, z coordinates given as three arguments, in the world the
 * player is currently in. The code checks the tp.coords permission first, then the argument count,
 * then parses the numbers.
 */
package com.zenvetor.teleport;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPCoordsCommand implements CommandExecutor {

    @SuppressWarnings("unused")
    private Main main;

    public TPCoordsCommand(Main main) {
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player player = (Player) sender;

        String prefix = ChatColor.RED.toString() + "TP " + ChatColor.DARK_GRAY.toString() + "> " + ChatColor.GRAY.toString();

        if(!player.hasPermission("tp.coords")){
            player.sendMessage(prefix + "You do not have permission!");
            return false;
        }
        if(args.length != 3){
            player.sendMessage(prefix + "Invalid usage! Use /tp coords <x> <y> <z>.");
            return false;
        }
        // Code to strip out coords and teleport to them
        try{
            // Integer.parseInt accepts only whole numbers. "10 64 -5" teleports to 10.0, 64.0,
            // -5.0, while "10.5" throws NumberFormatException and falls to the catch. Each int is
            // widened to double for the Location.
            double inputX = Integer.parseInt(args[0]);
            double inputY = Integer.parseInt(args[1]);
            double inputZ = Integer.parseInt(args[2]);
            Location coordsTarget = new Location(player.getWorld(), inputX, inputY, inputZ);
            player.teleport(coordsTarget);
            // The casts back to int print the coordinates as whole numbers, for example 10, 64, -5
            // rather than 10.0, 64.0, -5.0.
            player.sendMessage(prefix + "You teleported to " + (int) inputX + ", " + (int) inputY + ", " + (int) inputZ + ".");
        } catch(NumberFormatException e){
            player.sendMessage(prefix + "Either X, Y or Z coordinates are not allowed.");
        }
        return false;
    }
}
