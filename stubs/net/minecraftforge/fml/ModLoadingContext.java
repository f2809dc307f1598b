// Stand-in for Forge: load finds the mod by META-INF/mods.toml in a classpath folder.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Stands in for Forge's loader: load scans the classpath folder holding META-INF/mods.toml, then
 * posts the mod-bus setup events in a fixed order.
 */
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext();
    protected final IEventBus modBus = new IEventBus();
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();
    private String modId;
    public static ModLoadingContext get() { return INSTANCE; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
    public String getActiveNamespace() { return modId; }

    public void load(Path gameDir, Dist dist) throws Exception {
        net.minecraftforge.fml.loading.FMLEnvironment.dist = dist;
        java.net.URL modsToml = getClass().getResource("/META-INF/mods.toml");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        modId = new TomlParser().parse(modsToml).<List<com.electronwill.nightconfig.core.Config>>get("mods").get(0).get("modId");
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(java.io.File.separator, "."));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is ignored here; Forge registers only subscribers for the
            // loading mod.
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(type);
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) type.getConstructor().newInstance();
        }
        modBus.post(new net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent());
        loadConfigs(gameDir);
        modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent());
        if (dist.isClient()) {
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
            modBus.post(new RegisterGuiOverlaysEvent(Minecraft.m_91087_().overlays));
        }
    }

    public void loadConfigs(Path gameDir) {
        configs.forEach((type, spec) -> {
            spec.load(new TomlParser().parse(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING));
            // A plain ModConfigEvent goes out per config, where Forge posts its Loading subclass.
            modBus.post(new net.minecraftforge.fml.event.config.ModConfigEvent());
        });
    }
}
