// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_7654_() { return server; }
    /**
     * Records for the target regardless of distance and force, which Minecraft checks.
     */
    public void m_8624_(ServerPlayer to, String particle, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { to.particles.add(count + " " + particle + " at " + new net.minecraft.world.phys.Vec3(x, y, z)); }
}
