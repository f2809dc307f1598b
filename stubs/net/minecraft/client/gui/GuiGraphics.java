// Stand-in for Minecraft: no renderer; each blit is recorded.
package net.minecraft.client.gui;

public class GuiGraphics {
    public final java.util.List<String> blits = new java.util.ArrayList<>();

    public void m_280218_(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // An absent texture is only tagged missing here, not drawn.
        boolean exists = GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        blits.add(texture + " " + x + "," + y + " uv " + u + "," + v + " " + width + "x" + height + (exists ? "" : " missing"));
    }
}
