/*
 * Registers the mod's two packet types on R5Dash.CHANNEL and wraps its send calls. bootstrap gives
 * each message its id, decoder, encoder and main-thread handler. The send helpers target the
 * server, a single player or every player. bootstrap must run before any packet is sent.
 */
package ca.belnovel.r5dash.network;

import ca.belnovel.r5dash.R5Dash;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

public class NetworkProvider {
    /**
     * Ids are handed out in call order from 0, so PlayerDashC2S gets 0 and DataSyncS2C gets 1.
     */
    private static int packetId = 0;

    private static int id() {
        return packetId++;
    }

    /**
     * Both sides must register in this same order so the ids match; reordering the two blocks
     * changes which id each type gets.
     */
    public static void bootstrap() {
        // client to server
        R5Dash.CHANNEL.messageBuilder(PlayerDashC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PlayerDashC2S::new)                          // Decoder
                .encoder(PlayerDashC2S::toBytes)                      // Encoder
                .consumerMainThread(PlayerDashC2S::handle)            // Network Handler
                .add();

        // server to client
        R5Dash.CHANNEL.messageBuilder(DataSyncS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(DataSyncS2C::new)
                .encoder(DataSyncS2C::toBytes)
                .consumerMainThread(DataSyncS2C::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        R5Dash.CHANNEL.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        R5Dash.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void sendToAllPlayers(MSG message) {
        R5Dash.CHANNEL.send(PacketDistributor.ALL.noArg(), message);
    }
}
