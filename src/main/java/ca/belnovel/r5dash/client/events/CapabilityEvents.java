/*
 * Handles the dash capability on players. It attaches a DashProvider to each player entity and,
 * after a death, copies the cooldown from the old player to the new one. It also lowers the
 * cooldown by one at the end of every server tick and sends the value to the owning ServerPlayer
 * on each of those ticks and whenever it joins a level.
 */
package ca.belnovel.r5dash.client.events;

import ca.belnovel.r5dash.R5Dash;
import ca.belnovel.r5dash.capability.DashManager;
import ca.belnovel.r5dash.capability.DashProvider;
import ca.belnovel.r5dash.network.DataSyncS2C;
import ca.belnovel.r5dash.network.NetworkProvider;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = R5Dash.MODID)
public class CapabilityEvents
{
    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event)
    {
        // The presence check avoids attaching a second provider when the entity already exposes
        // the capability.
        if (event.getObject() instanceof Player && !event.getObject().getCapability(DashProvider.DASH_MANAGER).isPresent())
        {
            event.addCapability(R5Dash.loc("dash"), new DashProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event)
    {
        // Only clones caused by death copy the cooldown here. Other clones copy nothing in this
        // handler.
        if (event.isWasDeath())
        {
            Player oldPlayer = event.getOriginal();
            // The old player's capabilities are revived so they can be read, then invalidated
            // again once the copy is done.
            oldPlayer.reviveCaps();

            event.getEntity().getCapability(DashProvider.DASH_MANAGER).ifPresent(dashManager ->
                    oldPlayer.getCapability(DashProvider.DASH_MANAGER).ifPresent(dashManager::copyFrom));

            oldPlayer.invalidateCaps();
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Runs once per tick, in the END phase on the logical server. The pattern binds the
        // ServerPlayer that is needed to send the packet.
        if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER && event.player instanceof ServerPlayer player)
        {
            event.player.getCapability(DashProvider.DASH_MANAGER).ifPresent(dashManager ->
            {
                // There is no floor. For example, 60 reaches 0 after 60 ticks (three seconds) and
                // reaches -20 one second later.
                dashManager.setCooldown(dashManager.getCooldown() - 1);

                // Sent every tick, so the client copy lags the server by at most one tick's
                // packet.
                NetworkProvider.sendToPlayer(new DataSyncS2C(dashManager), player);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event)
    {
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player)
        {
            // Sends the stored cooldown on join, so the client copy starts from the server value
            // instead of its default.
            player.getCapability(DashProvider.DASH_MANAGER).ifPresent(dashManager ->
                    NetworkProvider.sendToPlayer(new DataSyncS2C(dashManager), player));
        }
    }
}
