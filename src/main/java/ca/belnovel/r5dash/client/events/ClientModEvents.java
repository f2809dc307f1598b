/*
 * Runs on the client's Forge bus. On every key input event it checks the dash mapping and, when
 * the check passes, sends a PlayerDashC2S request to the server.
 */
package ca.belnovel.r5dash.client.events;

import ca.belnovel.r5dash.R5Dash;
import ca.belnovel.r5dash.client.KeyBindings;
import ca.belnovel.r5dash.network.NetworkProvider;
import ca.belnovel.r5dash.network.PlayerDashC2S;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = R5Dash.MODID, value = Dist.CLIENT)
public class ClientModEvents
{
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event)
    {
        // Checked on every key event, not only those for the dash key.
        if (KeyBindings.KEY_DASH.m_90859_())
        {
            NetworkProvider.sendToServer(new PlayerDashC2S());
        }
    }
}
