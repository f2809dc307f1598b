// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {
    final int key;
    private int clicks;
    /**
     * Name, context, type and category are ignored here, unlike Minecraft, which stores them.
     */
    public KeyMapping(String name, net.minecraftforge.client.settings.KeyConflictContext context, com.mojang.blaze3d.platform.InputConstants.Type type, int key, String category) { this.key = key; }
    public boolean m_90859_() { if (clicks == 0) return false; clicks--; return true; }
    public void click() { clicks++; }
}
