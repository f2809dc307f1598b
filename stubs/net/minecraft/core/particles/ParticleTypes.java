// Stand-in for Minecraft: a particle is named by its field.
package net.minecraft.core.particles;

public class ParticleTypes { public static final String f_123759_ = "particle f_123759_"; }
