// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
    public void register(Class<?> type) { CapabilityManager.get(type.getName()).registered = true; }
}
