/*
 * Moves one online player to another's location at the sender's request, then notifies the sender
 * and both players. The checks run in order: the teleport.players permission, exactly two
 * arguments, then both names resolved with getPlayerExact. Any failure sends one message and stops
 * before any teleport happens.
 */
package com.zenvetor.teleport;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPPlayersCommand implements CommandExecutor {

    @SuppressWarnings("unused")
    private Main main;

    public TPPlayersCommand(Main main) {
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player player = (Player) sender;

        String prefix = ChatColor.RED.toString() + "TP " + ChatColor.DARK_GRAY.toString() +  "> " + ChatColor.GRAY.toString();

        if(!player.hasPermission("teleport.players")){
            player.sendMessage(prefix + "You do not have permission!");
            return false;
        }
        // A wrong argument count skips the else branch and reaches the final return without
        // teleporting anyone.
        if(args.length != 2){
            player.sendMessage(prefix + "Invalid usage! Use /tpplayers <player1> <player2>.");
        }
        else{
            Player target1 = Bukkit.getPlayerExact(args[0]);
            Player target2 = Bukkit.getPlayerExact(args[1]);
            // The case where both names are missing is tested first, so one combined message
            // replaces two separate not-found replies. Each later check then covers exactly one
            // missing name.
            if(target1 == null && target2 == null){
                player.sendMessage(prefix + "Neither players could be found!");
                return false;
            }
            if(target1 == null){
                player.sendMessage(prefix + args[0] + " could not be found!");
                return false;
            }
            if(target2 == null){
                player.sendMessage(prefix + args[1] + " could not be found!");
                return false;
            }
            // Only target1 moves and target2 stays where they are, so "/tpplayers A B" sends A to
            // B's current location.
            Location target2Location = target2.getLocation();
            target1.teleport(target2Location);
            player.sendMessage(prefix + "Teleported " + target1.getName() + " to " + target2.getName() + ".");
            target1.sendMessage(prefix + player.getName() + " teleported you to " + target2.getName() + ".");
            target2.sendMessage(prefix + player.getName() + " teleported " + target1.getName() + " to you.");
        }
        return false;
    }
}
