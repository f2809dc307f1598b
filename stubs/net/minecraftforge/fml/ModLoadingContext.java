// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext();
    protected final IEventBus modBus = new IEventBus();
    final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();
    String modId;
    public static ModLoadingContext get() { return INSTANCE; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
    public String getActiveNamespace() { return modId; }
}
