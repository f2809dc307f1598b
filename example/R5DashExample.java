import ca.belnovel.r5dash.*;
import ca.belnovel.r5dash.network.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Plays the host: boots R5Dash on the stand-in in stubs/ as a single-player client in a game directory (the working one unless given). */
public class R5DashExample
{
    public static void main(String[] args) throws Exception
    {
        net.minecraftforge.fml.ModLoader.load(java.nio.file.Path.of(args.length > 0 ? args[0] : "."), net.minecraftforge.api.distmarker.Dist.CLIENT);
        Minecraft client = Minecraft.m_91087_();
        print("config", Config.dashCooldown, Config.showDashCooldown, Config.dashFoodExhaustion);
        print("packets", R5Dash.CHANNEL.isRegistered(PlayerDashC2S.class), R5Dash.CHANNEL.isRegistered(DataSyncS2C.class));
        print("key mappings, HUD overlays", client.keyMappings.size(), client.overlays.stream().map(Map.Entry::getKey).toList());
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = client.join(server), loaded = new ServerPlayer(server.overworld), other = server.join(new ServerPlayer(server.overworld));
        player.getCapability(ca.belnovel.r5dash.capability.DashProvider.DASH_MANAGER).ifPresent(dash -> dash.setCooldown(20));
        loaded.loadCaps(player.saveCaps());
        player = server.respawn(player, true);
        print("cooldown 20, saved and loaded, kept after death", loaded.saveCaps().getCompound("r5dash:dash").m_128451_("Cooldown"), player.saveCaps().getCompound("r5dash:dash").m_128451_("Cooldown"));
        server.tick(20);
        player.look = new net.minecraft.world.phys.Vec3(1, 0, 0);
        client.pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_X);
        client.pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_X);
        print("X twice: motion, exhaustion, sounds, particles", player.motion, player.m_36324_().exhaustionLevel, server.overworld.sounds, player.particles, other.particles);
        for (int tick = 0; tick <= Config.dashCooldown; tick += 20)
        {
            print("tick " + tick + ": client cooldown, HUD", ca.belnovel.r5dash.client.ClientDashManager.getManager().getCooldown(), client.renderHud(320, 240));
            server.tick(20);
        }
    }

    static void print(String what, Object... values)
    {
        System.out.println(what + ": " + Arrays.toString(values));
    }
}
