// Stand-in for Forge: one mod on both sides, so every version fits.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Ignores name and versions, unlike Forge, which refuses mismatched versions.
 */
public class NetworkRegistry {
    public static class ChannelBuilder {
        public static ChannelBuilder named(net.minecraft.resources.ResourceLocation name) { return new ChannelBuilder(); }
        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return this; }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return this; }
        public ChannelBuilder networkProtocolVersion(Supplier<String> version) { return this; }
        public SimpleChannel simpleChannel() { return new SimpleChannel(); }
    }
}
