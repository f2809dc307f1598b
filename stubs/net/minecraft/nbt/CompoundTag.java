// Stand-in for Minecraft.
package net.minecraft.nbt;

public class CompoundTag {
    private final java.util.Map<String, Object> tags = new java.util.HashMap<>();
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void put(String key, CompoundTag tag) { tags.put(key, tag); }
    /**
     * Prints as a Java map, {key=value}, not in Minecraft's SNBT form.
     */
    public String toString() { return tags.toString(); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
