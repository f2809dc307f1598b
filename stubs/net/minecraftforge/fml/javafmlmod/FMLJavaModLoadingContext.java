// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    public static FMLJavaModLoadingContext get() { return (FMLJavaModLoadingContext) ModLoadingContext.get(); }
    public net.minecraftforge.eventbus.api.IEventBus getModEventBus() { return modBus; }
}
