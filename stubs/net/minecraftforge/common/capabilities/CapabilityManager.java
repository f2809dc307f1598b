// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
    private static final java.util.Map<String, Capability<?>> CAPABILITIES = new java.util.HashMap<>();
    public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) get(token.getType()); }
    static Capability<?> get(String type) { return CAPABILITIES.computeIfAbsent(type, name -> new Capability<>()); }
}
