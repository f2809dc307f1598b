// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_7096_() { return x; }
    public double m_7098_() { return y; }
    public double m_7094_() { return z; }
    public double m_82553_() { return Math.sqrt(x * x + y * y + z * z); }
    /**
     * A zero vector gives NaN, where Minecraft returns zero.
     */
    public Vec3 m_82541_() { return m_82490_(1 / m_82553_()); }
    public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
}
