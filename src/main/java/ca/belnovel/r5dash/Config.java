/*
 * Declares three common config values (dash cooldown in ticks, whether to show the cooldown, and
 * food exhaustion per dash) and builds them into one spec. Whenever a config event arrives, each
 * value is copied into a public static field. Until the first event, those fields hold only Java
 * defaults of 0, false and 0.0.
 */
package ca.belnovel.r5dash;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = R5Dash.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The range is 0 to Integer.MAX_VALUE. The default of 60 ticks works out to 60 / 20 = 3
     * seconds.
     */
    private static final ForgeConfigSpec.IntValue DASH_COOLDOWN = BUILDER
            .comment("the number of ticks dash is on cooldown for. 20 ticks = 1 second.")
            .defineInRange("dashCooldown", 60, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.BooleanValue SHOW_DASH_COOLDOWN = BUILDER
            .comment("show dash cooldown")
            .define("showDashCooldown", true);

    private static final ForgeConfigSpec.DoubleValue DASH_FOOD_EXHAUSTION = BUILDER
            .comment("the amount of exhaustion caused by dashing (running + jumping is 0.2 in vanilla)")
            .defineInRange("dashFoodExhaustion", 0.2D, 0D, Double.MAX_VALUE);

    /**
     * Built after all three defines, so the spec holds exactly these three entries.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static int dashCooldown;
    public static boolean showDashCooldown;
    public static double dashFoodExhaustion;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        dashCooldown = DASH_COOLDOWN.get();
        showDashCooldown = SHOW_DASH_COOLDOWN.get();
        dashFoodExhaustion = DASH_FOOD_EXHAUSTION.get();
    }
}
