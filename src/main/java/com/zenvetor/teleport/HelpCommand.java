/*
 * Answers the help command by listing the three teleport commands and their argument forms to the
 * sending player, or by sending a refusal if the player lacks the tp.help permission.
 */
package com.zenvetor.teleport;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {

    @SuppressWarnings("unused")
    private Main main;

    public HelpCommand(Main main) {
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player player = (Player) sender;

        // The colour codes are built into the strings so the header shows a red "Help" label, then
        // a dark grey arrow, then grey text. smallPrefix drops the red label for the indented list
        // lines.
        String prefix = ChatColor.RED.toString() + "Help " + ChatColor.DARK_GRAY.toString() +  "> " + ChatColor.GRAY.toString();
        String smallPrefix = ChatColor.DARK_GRAY.toString() +  "> " + ChatColor.GRAY.toString();

        if(!player.hasPermission("tp.help")){
            player.sendMessage(prefix + "You do not have permission!");
        }
        else {
            player.sendMessage(prefix + ChatColor.GREEN + "Teleport");
            player.sendMessage(smallPrefix + "/tp <player>");
            player.sendMessage(smallPrefix + "/tpcoords <x> <y> <z>");
            player.sendMessage(smallPrefix + "/tpplayers <player1> <player2>");
        }

        return false;
    }
}
