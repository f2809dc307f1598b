// Stand-in for Minecraft: records the particles it is sent.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final java.util.List<String> particles = new java.util.ArrayList<>();
    public ServerPlayer(ServerLevel level) { super(level); }
}
