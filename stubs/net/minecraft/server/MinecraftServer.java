// Stand-in for Minecraft.
package net.minecraft.server;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer {
    public static MinecraftServer current;
    public final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList players = new PlayerList();
    public MinecraftServer() { current = this; }
    public PlayerList m_6846_() { return players; }
    /**
     * Each tick only posts a START and then an END player tick for every joined player; no world
     * or entity update runs.
     */
    public void tick(int ticks) { for (int tick = 0; tick < ticks; tick++) for (TickEvent.Phase phase : TickEvent.Phase.values()) players.forEach(player -> EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, LogicalSide.SERVER, player))); }
    public ServerPlayer join(ServerPlayer player) { players.add(player); EVENT_BUS.post(new EntityJoinLevelEvent(player, overworld)); return player; }

    public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
        old.invalidateCaps();
        ServerPlayer player = new ServerPlayer(overworld);
        EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
        players.remove(old);
        if (Minecraft.m_91087_().connection == old) Minecraft.m_91087_().connection = player;
        return join(player);
    }

    public static class PlayerList extends ArrayList<ServerPlayer> { public List<ServerPlayer> m_11314_() { return this; } }
}
