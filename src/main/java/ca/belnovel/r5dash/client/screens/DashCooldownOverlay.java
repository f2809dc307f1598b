/*
 * Draws a cooldown indicator at the screen centre while the local player's dash cooldown is
 * running. render is a static callback that bails out early, then passes a centred 32x32 position
 * and the current and configured cooldowns to renderCooldown. That helper draws two 32-pixel-wide
 * regions of TEXTURES on the same spot, the second with a height proportional to the cooldown
 * left.
 */
package ca.belnovel.r5dash.client.screens;

import ca.belnovel.r5dash.Config;
import ca.belnovel.r5dash.R5Dash;
import ca.belnovel.r5dash.capability.DashProvider;
import ca.belnovel.r5dash.client.ClientDashManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class DashCooldownOverlay {
    public static final DashCooldownOverlay INSTANCE = new DashCooldownOverlay();

    public static final ResourceLocation TEXTURES = R5Dash.loc("textures/gui/dash_cooldown.png");

    public static void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTicks, int screenWidth, int screenHeight) {
        final Player player = Minecraft.m_91087_().f_91074_;

        // Stops when there is no player yet or the player lacks the dash capability, so the
        // cooldown is only read once a player with a manager exists.
        if (player == null || !player.getCapability(DashProvider.DASH_MANAGER).isPresent()) {
            return;
        }

        int cooldown = ClientDashManager.getManager().getCooldown();

        // Also hides the overlay when the cooldown is zero or less, so nothing is drawn between
        // dashes.
        if (cooldown <= 0 || !Config.showDashCooldown) {
            return;
        }

        // Subtracting half of the 32-pixel size centres the box; a screen 854 wide gives 427 - 16
        // = 411.
        int xPos = (screenWidth / 2) - 16;
        int yPos = (screenHeight / 2) - 16;

        renderCooldown(guiGraphics, xPos, yPos, cooldown, Config.dashCooldown);
    }

    private static void renderCooldown(GuiGraphics guiGraphics, int xPos, int yPos, int cooldown, int maxCooldown) {
        guiGraphics.m_280218_(TEXTURES, xPos, yPos, 32, 0, 32, 32);
        // Multiplying before dividing keeps integer precision: cooldown 10 of 40 gives 320 / 40 =
        // 8 pixels, whereas 10 / 40 would be 0.
        guiGraphics.m_280218_(TEXTURES, xPos, yPos, 0, 0, 32, 32 * cooldown / maxCooldown);
    }
}
