// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;

/**
 * Here with returns a player list, not Forge's packet target.
 */
public record PacketDistributor<T>(Function<Supplier<T>, List<ServerPlayer>> players) {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player.get()));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> net.minecraft.server.MinecraftServer.current.m_6846_());
    public List<ServerPlayer> with(Supplier<T> argument) { return players.apply(argument); }
    public List<ServerPlayer> noArg() { return with(null); }
}
