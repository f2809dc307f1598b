// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public ServerPlayer connection;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    // in drawing order; vanilla ones draw nothing here
    public final List<Map.Entry<net.minecraft.resources.ResourceLocation, IGuiOverlay>> overlays = new ArrayList<>(List.of(Map.entry(VanillaGuiOverlay.CHAT_PANEL.id(), (gui, graphics, partialTick, width, height) -> {})));
    public static Minecraft m_91087_() { return INSTANCE; }

    public ServerPlayer join(net.minecraft.server.MinecraftServer server) {
        // A plain Player on a fresh client-side Level, where Minecraft's player is a LocalPlayer.
        f_91074_ = new Player(new net.minecraft.world.level.Level(true));
        return server.join(connection = new ServerPlayer(server.overworld));
    }

    public void pressKey(int key) {
        keyMappings.stream().filter(mapping -> mapping.key == key).forEach(KeyMapping::click);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.Key());
    }

    public List<String> renderHud(int width, int height) {
        GuiGraphics graphics = new GuiGraphics();
        // Every overlay gets partial tick 0, not the frame's partial tick as in Forge.
        overlays.forEach(overlay -> overlay.getValue().render(new ForgeGui(), graphics, 0, width, height));
        return graphics.blits;
    }
}
