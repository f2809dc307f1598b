// Stand-in for Forge: the one client here is connected to one server player.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent.Context;

/**
 * Messages never cross a network: each is encoded and decoded in memory and handled at once, only
 * for the server or the local client's player, and id and direction are ignored, unlike Forge.
 */
public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, net.minecraftforge.network.NetworkDirection direction) { return new MessageBuilder<>(type); }
    public boolean isRegistered(Class<?> type) { return messages.containsKey(type); }
    public <M> void sendToServer(M message) { deliver(message, true, Minecraft.m_91087_().connection); }
    public <M> void send(List<ServerPlayer> target, M message) { target.forEach(player -> deliver(message, player == Minecraft.m_91087_().connection, null)); }

    private <M> void deliver(M message, boolean handled, ServerPlayer sender) {
        MessageBuilder<M> builder = (MessageBuilder<M>) Objects.requireNonNull(messages.get(message.getClass()), "Invalid message " + message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        builder.encoder.accept(message, buffer);
        if (handled) builder.consumer.accept(builder.decoder.apply(buffer), () -> new Context(sender));
    }

    public class MessageBuilder<M> {
        final Class<M> type;
        Function<FriendlyByteBuf, M> decoder;
        BiConsumer<M, FriendlyByteBuf> encoder;
        BiConsumer<M, Supplier<Context>> consumer;
        MessageBuilder(Class<M> type) { this.type = type; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<Context>> consumer) { this.consumer = consumer; return this; }
        public void add() { messages.put(type, this); }
    }
}
