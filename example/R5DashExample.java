/*
 * Runs the mod once on the stub client and server and prints its registrations, then a cooldown of
 * 20 carried through save, load and a death respawn, then two X presses along +x, then the client
 * cooldown and HUD every 20 ticks.
 */
import ca.belnovel.r5dash.*;
import ca.belnovel.r5dash.network.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Plays the host on stubs/: R5Dash as a single-player client in a game directory (the working one unless given). */
public class R5DashExample
{
    public static void main(String[] args) throws Exception
    {
        net.minecraftforge.fml.ModLoadingContext.get().load(java.nio.file.Path.of(args.length > 0 ? args[0] : "."), net.minecraftforge.api.distmarker.Dist.CLIENT);
        Minecraft client = Minecraft.m_91087_();
        MinecraftServer server = new MinecraftServer();
        // loaded never joins and only takes saved capabilities; other joins so the particles it
        // receives show up.
        ServerPlayer player = client.join(server), loaded = new ServerPlayer(server.overworld), other = server.join(new ServerPlayer(server.overworld));
        print("config", Config.dashCooldown, Config.showDashCooldown, Config.dashFoodExhaustion, "packets", R5Dash.CHANNEL.isRegistered(PlayerDashC2S.class),
                R5Dash.CHANNEL.isRegistered(DataSyncS2C.class), "key mappings", client.keyMappings.size(), "HUD", client.overlays.stream().map(Map.Entry::getKey).toList());
        player.getCapability(ca.belnovel.r5dash.capability.DashProvider.DASH_MANAGER).ifPresent(dash -> dash.setCooldown(20));
        loaded.loadCaps(player.saveCaps());
        player = server.respawn(player, true);
        print("cooldown 20 saved and loaded", loaded.saveCaps(), "after death", player.saveCaps());
        // These 20 ticks clear the carried cooldown of 20, so the first press dashes and the
        // second lands in the cooldown that the first one starts.
        server.tick(20);
        player.look = new net.minecraft.world.phys.Vec3(1, 0, 0);
        client.pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_X);
        client.pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_X);
        print("X twice: motion", player.motion, "exhaustion", player.m_36324_().exhaustionLevel, server.overworld.sounds, player.particles, other.particles);
        // The step runs after each print, so with the default 60 the lines come at ticks 0, 20, 40
        // and 60.
        for (int tick = 0; tick <= Config.dashCooldown; tick += 20, server.tick(20))
        {
            print("tick", tick, "client cooldown", ca.belnovel.r5dash.client.ClientDashManager.getManager().getCooldown(), client.renderHud(320, 240));
        }
    }

    static void print(Object... values)
    {
        System.out.println(Arrays.toString(values));
    }
}
