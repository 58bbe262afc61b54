/*
 * Plugin entry point: when the server enables the plugin, each of four command names is bound to
 * its own executor, and every executor is given this plugin instance.
 */
package com.zenvetor.teleport;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable(){

        getCommand("teleport").setExecutor(new HelpCommand(this));
        getCommand("tp").setExecutor(new TPCommand(this));
        getCommand("tpcoords").setExecutor(new TPCoordsCommand(this));
        getCommand("tpplayers").setExecutor(new TPPlayersCommand(this));
    }
}
