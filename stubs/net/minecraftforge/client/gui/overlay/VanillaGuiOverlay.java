// Stand-in for Forge.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    /**
     * Only the chat panel; Forge lists all vanilla overlays.
     */
    CHAT_PANEL;
    public net.minecraft.resources.ResourceLocation id() { return new net.minecraft.resources.ResourceLocation("minecraft", name().toLowerCase()); }
}
