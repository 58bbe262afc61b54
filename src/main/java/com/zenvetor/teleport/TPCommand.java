/*
 * Teleports the sending player to the online player named in the single argument, then tells both
 * of them. The permission check runs before the argument check, so a player without tp.others sees
 * only the refusal, whatever they typed.
 */
package com.zenvetor.teleport;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPCommand implements CommandExecutor {

    @SuppressWarnings("unused")
    private Main main;

    public TPCommand(Main main) {
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player player = (Player) sender;

        String prefix = ChatColor.RED.toString() + "TP " + ChatColor.DARK_GRAY.toString() +  "> " + ChatColor.GRAY.toString();

        if(!player.hasPermission("tp.others")){
            player.sendMessage(prefix + "You do not have permission!");
            return false;
        }
        if(args.length != 1){
            player.sendMessage(prefix + "Invalid usage! Use /tp <player>.");
            return false;
        }
        // getPlayerExact matches only an online player whose full name equals the argument. A mere
        // prefix of a name therefore yields null and produces the not-found message.
        Player target = Bukkit.getPlayerExact(args[0]);
        if(target != null) {
            Location targetLocation = target.getLocation();
            player.teleport(targetLocation);
            player.sendMessage(prefix + "You teleported to " + target.getName() + ".");
            target.sendMessage(prefix + player.getName() + " teleported to you.");
        }
        else {
            player.sendMessage(prefix + args[0] + " could not be found!");
        }

        return false;
    }
}
