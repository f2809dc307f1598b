// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.fml.ModLoadingContext;

public record RegisterGuiOverlaysEvent(List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays) {
    /**
     * Takes the overlay to draw above as a ResourceLocation, where Forge takes a
     * VanillaGuiOverlay.
     */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        int below = overlays.stream().map(Map.Entry::getKey).toList().indexOf(other);
        overlays.add(below + 1, Map.entry(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), id), overlay));
    }
}
