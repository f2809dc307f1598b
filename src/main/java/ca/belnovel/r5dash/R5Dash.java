/*
 * Mod entry point. The constructor subscribes this instance's setup and capability handlers to the
 * mod event bus, adds client-only handlers when running on the client distribution, and registers
 * the common config spec. The class also holds the shared network channel and logger, plus a
 * helper that builds resource locations in the mod's namespace. Network registration is deferred
 * to common setup rather than done in the constructor.
 */
package ca.belnovel.r5dash;

import ca.belnovel.r5dash.capability.DashManager;
import ca.belnovel.r5dash.client.events.ClientSubscriberEvents;
import ca.belnovel.r5dash.network.NetworkProvider;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;

@Mod(R5Dash.MODID)
public class R5Dash
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "r5dash";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Both client and server accept any version string, so a peer whose protocol string is not
     * 1.0.0 is still allowed to connect on this channel, named r5dash:r5dash.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder.named(new ResourceLocation(MODID, MODID))
            .clientAcceptedVersions(s -> true).serverAcceptedVersions(s -> true).networkProtocolVersion(() -> "1.0.0").simpleChannel();

    public R5Dash()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        bus.register(this);

        // Guarded so the client-only event classes are touched only on a client distribution.
        if (FMLEnvironment.dist.isClient())
        {
            MinecraftForge.EVENT_BUS.register(new ClientSubscriberEvents());
            // Registering the class subscribes its static handlers to the mod bus, where
            // key-mapping and overlay registration events are posted.
            bus.register(ClientSubscriberEvents.class);
        }

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void commonSetup(final FMLCommonSetupEvent event)
    {
        // enqueueWork runs bootstrap as queued work after the setup event, not inline in the
        // handler.
        event.enqueueWork(NetworkProvider::bootstrap);
    }

    @SubscribeEvent
    public void onRegisterCapabilities(final RegisterCapabilitiesEvent event)
    {
        // Makes DashManager a known capability type, so DashProvider.DASH_MANAGER can be resolved
        // on entities.
        event.register(DashManager.class);
    }

    public static ResourceLocation loc(String id)
    {
        return new ResourceLocation(R5Dash.MODID, id);
    }
}
