// Stand-in for a Minecraft server, not part of the Bukkit API: it loads the plug-in from
// plugin.yml, lets players join its one world and hands the commands they type to the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer {

    final Map<String, PluginCommand> commands = new HashMap<>();
    final Map<String, StubPlayer> players = new HashMap<>();
    private final World world = new World() {
    };

    public StubServer() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
        for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        Bukkit.server = this;
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public StubPlayer join(String name, int x, int y, int z, String... nodes) {
        StubPlayer player = new StubPlayer(name, new Location(world, x, y, z), List.of(nodes));
        players.put(name, player);
        return player;
    }

    // Hands a typed line such as "/tp Bob" to the command of its name.
    public void type(String name, String line) {
        String[] words = line.substring(1).split(" ");
        commands.get(words[0]).execute(players.get(name), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // Reads "join NAME X Y Z [NODE...]" or "NAME /COMMAND [ARGS...]" a line at a time.
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            if(words[0].equals("join")) {
                server.join(words[1], Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]), Arrays.copyOfRange(words, 5, words.length));
            }
            else {
                server.type(words[0], line.substring(words[0].length() + 1));
            }
        }
    }

    public static class StubPlayer implements Player {

        public final List<String> messages = new ArrayList<>();
        private final String name;
        private final List<String> nodes;
        private Location location;

        StubPlayer(String name, Location location, List<String> nodes) {
            this.name = name;
            this.location = location;
            this.nodes = nodes;
        }

        public void sendMessage(String message) {
            messages.add(message);
            System.out.println("[" + name + "] " + message);
        }

        public String getName() {
            return name;
        }

        public boolean hasPermission(String node) {
            return nodes.contains(node);
        }

        public Location getLocation() {
            return location;
        }

        public World getWorld() {
            return location.getWorld();
        }

        // Every point here is whole, so the casts drop nothing.
        public boolean teleport(Location location) {
            this.location = location;
            System.out.println("[" + name + "] now at " + (int) location.getX() + ", " + (int) location.getY() + ", " + (int) location.getZ());
            return true;
        }
    }
}
