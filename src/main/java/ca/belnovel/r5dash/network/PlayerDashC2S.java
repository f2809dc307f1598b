/*
 * Server handling of a dash request, a packet that carries no data. On the main thread, handle
 * checks the sender's cooldown and another player condition. It then builds a launch vector from
 * the look direction, tilted 10 degrees up and scaled down as the look steepens, and applies it to
 * the player. Finally it sends particles and a sound, resets the cooldown and syncs it back with
 * DataSyncS2C.
 */
package ca.belnovel.r5dash.network;

import ca.belnovel.r5dash.Config;
import ca.belnovel.r5dash.capability.DashProvider;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class PlayerDashC2S {
    public PlayerDashC2S() {

    }

    public PlayerDashC2S(FriendlyByteBuf buffer) {

    }

    public void toBytes(FriendlyByteBuf buffer) {

    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        final NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() -> {
            final ServerPlayer player = context.getSender();

            if (player == null) {
                return;
            }

            player.getCapability(DashProvider.DASH_MANAGER).ifPresent(manager -> {
                // A dash happens only when the cooldown is zero or less and the value from
                // m_38702_ is positive. Otherwise the request is silently dropped.
                if (manager.getCooldown() <= 0 && player.m_36324_().m_38702_() > 0) {
                    int extraLevels = (int)player.m_36324_().m_38722_() > 10? 1 : 0;
                    // Base speed is 10 * 0.15 = 1.5, or 1.65 when the m_38722_ value exceeds 10.
                    float velocity = (10 + extraLevels) * 0.15f;

                    final double dashOffset = 10;

                    Vec3 vec = player.m_20154_();

                    // With x = h·cos(yaw) and z = h·sin(yaw), rotateYaw then gives x = h and z =
                    // 0. When looking straight up or down, atan2(0, 0) is 0 and the vector is left
                    // unrotated.
                    float yaw = (float)Math.atan2(vec.m_7094_(), vec.m_7096_());

                    // rotate into a frame where the horizontal direction lies on the x axis
                    vec = rotateYaw(vec, yaw);
                    double pitch = Math.toDegrees(Math.asin(vec.m_7098_() / vec.m_82553_()));

                    // Looks steeper than 80 degrees upward would tilt past vertical, so the dash
                    // goes straight up and takes the 90-degree scale.
                    if (pitch + dashOffset > 90) {
                        vec = new Vec3(0, 1, 0);
                        pitch = 90;
                    } else {
                        // tilt the dash upwards, then rotate back to the original heading
                        vec = rotateRoll(vec, (float)Math.toRadians(-dashOffset));
                        vec = rotateYaw(vec, -yaw);
                        vec = vec.m_82541_();
                    }

                    // Scale is 1.0 looking level, 0.8 at 45 degrees and 0.6 at ±90. A 1.5 dash
                    // becomes 0.9 straight up. The scale uses the untilted pitch.
                    double pitchScale = 1.6 - map(Math.abs(pitch), 0, 90, 0.6, 1.0);

                    vec = vec.m_82490_(velocity * pitchScale);

                    // add velocity in the direction the player is facing
                    player.m_5997_(vec.m_7096_(), vec.m_7098_(), vec.m_7094_());

                    player.f_19864_ = true;

                    player.m_36399_((float)Config.dashFoodExhaustion);

                    // broadcast particle effects
                    final MinecraftServer server = player.m_9236_().m_7654_();

                    if (server != null) {
                        server.m_6846_().m_11314_().forEach(serverPlayer -> {
                            ((ServerLevel)player.m_9236_()).m_8624_(serverPlayer, ParticleTypes.f_123759_, false, player.m_20185_(), player.m_20186_(), player.m_20189_(), 50, 0, 0, 0, 0.0);
                        });
                    }

                    // broadcast dash sound effect
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11735_, SoundSource.PLAYERS, 0.2f, 1.0f);

                    // The cooldown is reset only after a successful dash. The sync lets the client
                    // overlay show it.
                    manager.setCooldown(Config.dashCooldown);

                    // tell the player we've updated the cooldown
                    NetworkProvider.sendToPlayer(new DataSyncS2C(manager), player);
                }

            });
        });
    }

    // linearly maps value from the range [sx, ex] to the range [sy, ey]
    private double map(double value, double sx, double ex, double sy, double ey) {
        // With sx = 0, ex = 90, sy = 0.6, ey = 1.0, a value of 45 gives 0.6 + 0.4 × 0.5 = 0.8.
        return sy + (ey - sy) * ((value - sx) / (ex - sx));
    }

    /**
     * Rotates about the vertical axis and leaves y unchanged. A positive angle turns the heading
     * at that angle onto +x.
     */
    private Vec3 rotateYaw(Vec3 vec, float angle) {
        final float cos = Mth.m_14089_(angle);
        final float sin = Mth.m_14031_(angle);

        final double x = vec.m_7096_() *  cos + vec.m_7094_() * sin;
        final double y = vec.m_7098_();
        final double z = vec.m_7094_() * cos - vec.m_7096_() * sin;

        return new Vec3(x, y, z);
    }

    /**
     * Rotates in the x-y plane, leaving z untouched. A negative angle lifts a +x vector, so (1, 0,
     * 0) with -10 degrees becomes (cos 10°, sin 10°, 0).
     */
    private Vec3 rotateRoll(Vec3 vec, float angle) {
        final float cos = Mth.m_14089_(angle);
        final float sin = Mth.m_14031_(angle);

        final double x = vec.m_7096_() * cos + vec.m_7098_() * sin;
        final double y = vec.m_7098_() * cos - vec.m_7096_() * sin;
        final double z = vec.m_7094_();

        return new Vec3(x, y, z);
    }
}
