// Stand-in for Minecraft: a sound is named by its field.
package net.minecraft.sounds;

public class SoundEvents { public static final String f_11735_ = "sound f_11735_"; }
