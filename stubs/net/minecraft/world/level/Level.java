// Stand-in for Minecraft: records the sounds played.
package net.minecraft.world.level;

public class Level {
    public final java.util.List<String> sounds = new java.util.ArrayList<>();
    private final boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean m_5776_() { return clientSide; }
    public net.minecraft.server.MinecraftServer m_7654_() { return null; }
    /**
     * Records the sound regardless of the excluded entity, whom Minecraft leaves out.
     */
    public void m_6263_(net.minecraft.world.entity.Entity except, double x, double y, double z, String sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) { sounds.add(sound + " at " + new net.minecraft.world.phys.Vec3(x, y, z)); }
}
