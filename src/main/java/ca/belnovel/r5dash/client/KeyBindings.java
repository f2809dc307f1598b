/*
 * Defines the dash key mapping. It defaults to X, is active only in game, and is listed under the
 * mod's own category, with both strings used as translation keys.
 */
package ca.belnovel.r5dash.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class KeyBindings
{
    public static final String KEY_CATEGORY_TITLE_LANG = "key.category.r5dash.title";
    public static final String KEY_DASH_LANG = "key.r5dash.dash";

    public static final KeyMapping KEY_DASH = new KeyMapping(KEY_DASH_LANG, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_X, KEY_CATEGORY_TITLE_LANG);
}
