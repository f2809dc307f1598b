// Stand-in for Forge: finds the mod by META-INF/mods.toml in a classpath folder.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static void load(Path gameDir, Dist dist) throws Exception {
        net.minecraftforge.fml.loading.FMLEnvironment.dist = dist;
        ModLoadingContext context = ModLoadingContext.get();
        Path modsToml = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
        context.modId = new TomlParser().parse(modsToml, FileNotFoundAction.THROW_ERROR).<List<com.electronwill.nightconfig.core.Config>>get("mods").get(0).get("modId");
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, ModLoader.class.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modBus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(type);
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(context.modId)) type.getConstructor().newInstance();
        }
        context.modBus.post(new net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent());
        loadConfigs(gameDir);
        context.modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent());
        if (dist.isClient()) {
            context.modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
            context.modBus.post(new RegisterGuiOverlaysEvent(Minecraft.m_91087_().overlays));
        }
    }

    // reads <game dir>/config/<modid>-<type>.toml, on boot or after it changed
    public static void loadConfigs(Path gameDir) {
        ModLoadingContext context = ModLoadingContext.get();
        context.configs.forEach((type, spec) -> {
            spec.load(new TomlParser().parse(gameDir.resolve("config/" + context.modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING));
            context.modBus.post(new net.minecraftforge.fml.event.config.ModConfigEvent());
        });
    }
}
