// Stand-in for the Bukkit API: the chat colours, each printing as its Minecraft colour code.
package org.bukkit;

public enum ChatColor {
    RED('c'), DARK_GRAY('8'), GRAY('7'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
