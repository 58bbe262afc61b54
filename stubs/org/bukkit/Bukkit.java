// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {

    static StubServer server;

    private Bukkit() {
    }

    public static Player getPlayerExact(String name) {
        return server.players.get(name);
    }

    public static PluginCommand getPluginCommand(String name) {
        return server.commands.get(name);
    }
}
