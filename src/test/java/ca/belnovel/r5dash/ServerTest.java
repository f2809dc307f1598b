package ca.belnovel.r5dash;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class ServerTest
{
    @Test
    void dedicatedServerPutsNoClientSubscriberOnTheModBus() throws Exception
    {
        net.minecraftforge.fml.ModLoader.load(Path.of("target"), net.minecraftforge.api.distmarker.Dist.DEDICATED_SERVER);
        List<KeyMapping> keyMappings = new ArrayList<>();
        FMLJavaModLoadingContext.get().getModEventBus().post(new net.minecraftforge.client.event.RegisterKeyMappingsEvent(keyMappings));
        assertEquals(List.of(), keyMappings);
    }
}
