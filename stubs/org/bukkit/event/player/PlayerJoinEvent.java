// Stand-in for Bukkit's PlayerJoinEvent, which is also the player: "op", or the one permission held.
package org.bukkit.event.player;

public class PlayerJoinEvent {
    private final String player;

    public PlayerJoinEvent(String player) { this.player = player; }

    public PlayerJoinEvent getPlayer() { return this; }

    public boolean isOp() { return player.equals("op"); }

    public boolean hasPermission(String permission) { return player.equals(permission); }

    public void sendMessage(String message) { System.out.println(player + ": " + message); }
}
