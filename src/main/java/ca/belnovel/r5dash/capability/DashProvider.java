/*
 * Provides one lazily created DashManager as an entity capability and serializes it with the
 * entity. The LazyOptional and both NBT methods go through getOrCreateDashManager. As a result
 * they all share the same single instance, whichever is called first.
 */
package ca.belnovel.r5dash.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DashProvider implements ICapabilityProvider, INBTSerializable<CompoundTag>
{
    /**
     * Filled in once DashManager is registered in R5Dash.onRegisterCapabilities.
     */
    public static Capability<DashManager> DASH_MANAGER = CapabilityManager.get(new CapabilityToken<>(){});

    /**
     * The supplier defers creating the manager until the optional is first resolved.
     */
    private final LazyOptional<DashManager> optional = LazyOptional.of(this::getOrCreateDashManager);

    private DashManager manager = null;

    private DashManager getOrCreateDashManager()
    {
        if (manager == null)
        {
            manager = new DashManager();
        }
        return manager;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side)
    {
        // Compared by identity. The side argument is ignored, and any other capability gets an
        // empty optional.
        return cap == DASH_MANAGER ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag nbt = new CompoundTag();
        // Creates the manager if needed, so saving before any lookup still writes a Cooldown of 0.
        getOrCreateDashManager().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        getOrCreateDashManager().loadNBTData(nbt);
    }
}
