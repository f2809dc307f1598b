// Stand-in for Minecraft.
package net.minecraft.network;

/**
 * Wraps ByteBuf rather than extending it, unlike Minecraft's.
 */
public record FriendlyByteBuf(io.netty.buffer.ByteBuf source) {
    public int readInt() { return source.readInt(); }
    public void writeInt(int value) { source.writeInt(value); }
}
