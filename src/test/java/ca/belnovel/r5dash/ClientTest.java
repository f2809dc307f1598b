/*
 * Drives the mod through the stubs: the mod loads once as a client, and each test gets a new
 * server, the player joined through the client at (3, 64, -2) facing +x, and a second joined
 * player. Tests press X on the shared client, then check the player's motion and food data, the
 * recorded sounds, particles and HUD blits, and the cooldown in ClientDashManager. The client's
 * key mappings and overlays and the static Config fields outlive each test, so tests that change
 * Config leave it at its defaults.
 */
package ca.belnovel.r5dash;

import static org.junit.jupiter.api.Assertions.*;

import ca.belnovel.r5dash.capability.*;
import ca.belnovel.r5dash.client.*;
import ca.belnovel.r5dash.network.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.*;

class ClientTest
{
    static final Minecraft client = Minecraft.m_91087_();
    MinecraftServer server;
    ServerPlayer player, other;

    @BeforeAll
    static void boot() throws Exception
    {
        // Config is looked up under target/config; with no file there, every value keeps its
        // default.
        net.minecraftforge.fml.ModLoadingContext.get().load(Path.of("target"), Dist.CLIENT);
    }

    @BeforeEach
    void join()
    {
        server = new MinecraftServer();
        player = client.join(server);
        other = server.join(new ServerPlayer(server.overworld));
        player.position = new Vec3(3, 64, -2);
        player.look = new Vec3(1, 0, 0);
    }

    /**
     * Motion adds up across dashes since the last join, so an unchanged string means the press did
     * not dash.
     */
    String dash()
    {
        client.pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_X);
        return String.format("%.3f %.3f %.3f", player.motion.x(), player.motion.y(), player.motion.z());
    }

    @Test
    void bootRegistersCapabilityPacketsKeyAndOverlayButNoClientSubscriberOnAServer()
    {
        assertTrue(DashProvider.DASH_MANAGER.isRegistered() && R5Dash.CHANNEL.isRegistered(PlayerDashC2S.class) && R5Dash.CHANNEL.isRegistered(DataSyncS2C.class));
        assertEquals(List.of(KeyBindings.KEY_DASH), client.keyMappings);
        assertEquals("[minecraft:chat_panel, r5dash:dash_cooldown]", client.overlays.stream().map(Map.Entry::getKey).toList().toString());

        // On a dedicated server the constructor must subscribe nothing, so the list below gets
        // only the mapping from the subscriber registered at boot.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new R5Dash();
        FMLEnvironment.dist = Dist.CLIENT;
        List<KeyMapping> keyMappings = new ArrayList<>();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent(keyMappings));
        assertEquals(List.of(KeyBindings.KEY_DASH), keyMappings);
    }

    @Test
    void configIsReadAndOutOfRangeOrMissingValuesTakeDefaults(@org.junit.jupiter.api.io.TempDir Path gameDir) throws Exception
    {
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("r5dash-common.toml");
        Files.writeString(file, "dashCooldown = 100\nshowDashCooldown = false\ndashFoodExhaustion = 0.5\n");
        FMLJavaModLoadingContext.get().loadConfigs(gameDir);
        assertEquals(List.of(100, false, 0.5), List.of(Config.dashCooldown, Config.showDashCooldown, Config.dashFoodExhaustion));
        // The out-of-range cooldown and the now-missing values all revert to defaults instead of
        // keeping 100, false and 0.5.
        Files.writeString(file, "dashCooldown = -1\n");
        FMLJavaModLoadingContext.get().loadConfigs(gameDir);
        assertEquals(List.of(60, true, 0.2), List.of(Config.dashCooldown, Config.showDashCooldown, Config.dashFoodExhaustion));
    }

    @Test
    void cooldownIsSavedLoadedAndKeptAfterDeathOnly()
    {
        player.getCapability(DashProvider.DASH_MANAGER).ifPresent(dash -> dash.setCooldown(42));
        // respawn invalidates the old player's capabilities, which the next check relies on.
        ServerPlayer loaded = new ServerPlayer(server.overworld), respawned = server.respawn(player, true);
        loaded.loadCaps(player.saveCaps());
        assertFalse(player.getCapability(DashProvider.DASH_MANAGER).isPresent());
        // A non-death clone gives 0; a tag that is absent would also read 0.
        assertEquals(List.of(42, 42, 0), List.of(loaded, respawned, server.respawn(respawned, false)).stream()
                .map(saved -> saved.saveCaps().getCompound("r5dash:dash").m_128451_("Cooldown")).toList());
    }

    @Test
    void pressingXDashesTheSenderAndSyncsItsCooldown()
    {
        assertEquals("1.477 0.260 0.000", dash());
        assertTrue(player.f_19864_);
        assertEquals(0.2f, player.m_36324_().exhaustionLevel, 1e-6);
        List<String> particles = List.of("50 particle f_123759_ at " + player.position);
        // Fifty particles reach both joined players.
        assertEquals(List.of(particles, particles), List.of(player.particles, other.particles));
        assertEquals(List.of("sound f_11735_ at " + player.position), server.overworld.sounds);
        // 60 is the default dashCooldown, synced to the client.
        assertEquals(60, ClientDashManager.getManager().getCooldown());
    }

    @Test
    void dashRules()
    {
        dash();
        // One tick short of the 60-tick cooldown.
        server.tick(59);
        assertEquals("1.477 0.260 0.000", dash(), "on cooldown");
        join();
        player.m_36324_().foodLevel = 0;
        assertEquals("0.000 0.000 0.000", dash(), "no food");
        join();
        player.look = new Vec3(0, 1, 0);
        assertEquals("0.000 0.900 0.000", dash(), "straight up");
        join();
        player.look = new Vec3(0, 0, 1);
        player.m_36324_().saturationLevel = 11;
        // Saturation 11 scales the dash by about 1.1: 1.477 × 1.1 ≈ 1.625 forward and 0.260 × 1.1
        // ≈ 0.287 up.
        assertEquals("0.000 0.287 1.625", dash(), "saturation over 10");
    }

    @Test
    void cooldownIsSentOnJoiningAndToAllPlayers()
    {
        dash();
        client.join(server);
        assertEquals(0, ClientDashManager.getManager().getCooldown());
        DashManager manager = new DashManager();
        manager.setCooldown(9);
        NetworkProvider.sendToAllPlayers(new DataSyncS2C(manager));
        assertEquals(9, ClientDashManager.getManager().getCooldown());
    }

    @Test
    void hudDrawsTheCooldownWhileItRuns()
    {
        // A 32x32 frame centred on 320x240: (320 − 32) / 2 = 144 and (240 − 32) / 2 = 104.
        String frame = "r5dash:textures/gui/dash_cooldown.png 144,104 uv ";
        dash();
        assertEquals(List.of(frame + "32,0 32x32", frame + "0,0 32x32"), client.renderHud(320, 240));
        server.tick(30);
        // 30 of the 60 ticks have passed, so the fill is 32 × 30 / 60 = 16 high.
        assertEquals(List.of(frame + "32,0 32x32", frame + "0,0 32x16"), client.renderHud(320, 240));
        Config.showDashCooldown = false;
        assertEquals(List.of(), client.renderHud(320, 240));
        Config.showDashCooldown = true;
        server.tick(30);
        // After 60 ticks the cooldown is over and nothing is drawn.
        assertEquals(List.of(), client.renderHud(320, 240));
    }
}
