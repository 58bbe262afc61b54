/*
 * Each test builds a server that reads plugin.yml, creates the declared commands and enables the
 * main plug-in class. The tests then join players with given permission nodes and starting points
 * and type command lines as them. Finally they check what each player was sent and where each
 * player now stands.
 */
package com.zenvetor.teleport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.StubServer;
import org.bukkit.StubServer.StubPlayer;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeleportTest {

    /**
     * This is the prefix of every teleport reply, written with the section-sign codes that
     * ChatColor prints: red, dark grey, then grey.
     */
    private static final String TP = "§cTP §8> §7";

    private StubServer server;

    /**
     * A new server per test is needed because its constructor re-points the static Bukkit.server
     * at itself and re-registers the executors, so players and messages never leak between tests.
     */
    @BeforeEach
    void start() throws Exception {
        server = new StubServer();
    }

    /**
     * Only the coordinates go into the list, so a single assertEquals checks a position, and the
     * world is checked separately where it matters.
     */
    private static List<Double> at(StubPlayer player) {
        return List.of(player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ());
    }

    @Test
    void teleportListsTheCommands() {
        StubPlayer alice = server.join("Alice", 0, 64, 0, "tp.help");
        server.type("Alice", "/teleport");
        assertEquals(List.of("§cHelp §8> §7§aTeleport", "§8> §7/tp <player>", "§8> §7/tpcoords <x> <y> <z>", "§8> §7/tpplayers <player1> <player2>"), alice.messages);
    }

    @Test
    void tpMovesTheSenderToTheTarget() {
        StubPlayer alice = server.join("Alice", 0, 64, 0, "tp.others");
        // Bob is given no nodes because only the sender's permission is checked.
        StubPlayer bob = server.join("Bob", 100, 70, -50);
        server.type("Alice", "/tp Bob");
        assertEquals(List.of(100.0, 70.0, -50.0), at(alice));
        assertEquals(List.of(TP + "You teleported to Bob."), alice.messages);
        assertEquals(List.of(TP + "Alice teleported to you."), bob.messages);
    }

    @Test
    void tpcoordsMovesTheSenderInItsOwnWorld() {
        StubPlayer alice = server.join("Alice", 0, 64, 0, "tp.coords");
        World world = alice.getWorld();
        server.type("Alice", "/tpcoords 10 20 -30");
        assertEquals(List.of(10.0, 20.0, -30.0), at(alice));
        // This checks that /tpcoords keeps the sender's own world rather than switching to another
        // one.
        assertSame(world, alice.getWorld());
        assertEquals(List.of(TP + "You teleported to 10, 20, -30."), alice.messages);
    }

    @Test
    void tpplayersMovesPlayer1ToPlayer2() {
        // This node has the "teleport." prefix, unlike the "tp." nodes of the other commands.
        StubPlayer alice = server.join("Alice", 0, 64, 0, "teleport.players");
        StubPlayer bob = server.join("Bob", 1, 2, 3);
        StubPlayer carol = server.join("Carol", 40, 50, 60);
        server.type("Alice", "/tpplayers Bob Carol");
        assertEquals(List.of(40.0, 50.0, 60.0), at(bob));
        assertEquals(List.of(TP + "Teleported Bob to Carol."), alice.messages);
        assertEquals(List.of(TP + "Alice teleported you to Carol."), bob.messages);
        assertEquals(List.of(TP + "Alice teleported Bob to you."), carol.messages);
    }

    @Test
    void senderWithoutTheCommandsNodeIsRefused() {
        List<String> nodes = List.of("tp.help", "tp.others", "tp.coords", "teleport.players");
        List<String> lines = List.of("/teleport", "/tp Bob", "/tpcoords 1 2 3", "/tpplayers Bob Alice");
        StubPlayer bob = server.join("Bob", 1, 2, 3);
        // Each round grants every node but the i-th, so a refusal can come only from the one
        // missing node; for example, i = 2 omits tp.coords while typing /tpcoords.
        for(int i = 0; i < nodes.size(); i++) {
            List<String> others = new ArrayList<>(nodes);
            others.remove(i);
            // Rejoining as Alice replaces the previous Alice in the server's map, which gives each
            // round an empty message list and the start point 0, 64, 0.
            StubPlayer alice = server.join("Alice", 0, 64, 0, others.toArray(new String[0]));
            server.type("Alice", lines.get(i));
            // The help command refuses under its own "Help" prefix, while the three teleport
            // commands use "TP".
            assertEquals(List.of((i == 0 ? "§cHelp" : "§cTP") + " §8> §7You do not have permission!"), alice.messages);
            assertEquals(List.of(0.0, 64.0, 0.0), at(alice));
        }
        // Bob stays put through every round, including the refused /tpplayers Bob Alice, which
        // would have moved him.
        assertEquals(List.of(1.0, 2.0, 3.0), at(bob));
    }

    @Test
    void wrongArgumentCountGetsTheUsage() {
        StubPlayer alice = server.join("Alice", 0, 64, 0, "tp.others", "tp.coords", "teleport.players");
        server.type("Alice", "/tp");
        server.type("Alice", "/tpcoords 1 2");
        server.type("Alice", "/tpplayers Bob");
        assertEquals(List.of(TP + "Invalid usage! Use /tp <player>.", TP + "Invalid usage! Use /tp coords <x> <y> <z>.", TP + "Invalid usage! Use /tpplayers <player1> <player2>."), alice.messages);
    }

    @Test
    void unknownNamesAreReported() {
        StubPlayer alice = server.join("Alice", 0, 64, 0, "tp.others", "teleport.players");
        server.type("Alice", "/tp Nobody");
        server.type("Alice", "/tpplayers Nobody Alice");
        server.type("Alice", "/tpplayers Alice Noone");
        server.type("Alice", "/tpplayers Nobody Noone");
        // When both names are unknown, a single combined message is sent instead of one per name.
        assertEquals(List.of(TP + "Nobody could not be found!", TP + "Nobody could not be found!", TP + "Noone could not be found!", TP + "Neither players could be found!"), alice.messages);
    }

    @Test
    void coordinateThatIsNotWholeIsRefused() {
        StubPlayer alice = server.join("Alice", 0, 64, 0, "tp.coords");
        // Because 10.5 is not a whole number, the whole command is refused and Alice is not moved.
        server.type("Alice", "/tpcoords 10.5 20 30");
        assertEquals(List.of(TP + "Either X, Y or Z coordinates are not allowed."), alice.messages);
        assertEquals(List.of(0.0, 64.0, 0.0), at(alice));
    }
}
