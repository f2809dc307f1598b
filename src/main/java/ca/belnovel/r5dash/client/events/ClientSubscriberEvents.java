/*
 * Client-only registration of the dash key mapping and the cooldown HUD overlay. The overlay has
 * the id dash_cooldown and is placed above the chat panel layer. Both events are posted on the mod
 * bus, which is why R5Dash registers this class there.
 */
package ca.belnovel.r5dash.client.events;

import ca.belnovel.r5dash.client.KeyBindings;
import ca.belnovel.r5dash.client.screens.DashCooldownOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientSubscriberEvents
{
    @SubscribeEvent
    public static void onKeyRegister(final RegisterKeyMappingsEvent event)
    {
        event.register(KeyBindings.KEY_DASH);
    }

    @SubscribeEvent
    public static void registerGuiOverlays(final RegisterGuiOverlaysEvent event)
    {
        // Registered above the chat panel, so the overlay is drawn over chat.
        event.registerAbove(VanillaGuiOverlay.CHAT_PANEL.id(), "dash_cooldown", DashCooldownOverlay::render);
    }
}
