// Stand-in for Minecraft, with Forge's capabilities.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class Entity implements ICapabilityProvider {
    public Vec3 position = new Vec3(0, 0, 0), look = new Vec3(0, 0, 1), motion = position;
    public boolean f_19864_;
    private final Level level;
    private final Map<net.minecraft.resources.ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
    private boolean capsValid = true;

    public Entity(Level level) {
        this.level = level;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.AttachCapabilitiesEvent<>(this, caps));
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, net.minecraft.core.Direction side) {
        return caps.values().stream().map(provider -> provider.getCapability(cap, side)).filter(found -> capsValid && found.isPresent()).findFirst().orElse(LazyOptional.empty());
    }

    public void invalidateCaps() { capsValid = false; }
    public void reviveCaps() { capsValid = true; }

    public CompoundTag saveCaps() {
        CompoundTag tag = new CompoundTag();
        caps.forEach((key, provider) -> { if (provider instanceof INBTSerializable nbt) tag.put(key.toString(), (CompoundTag) nbt.serializeNBT()); });
        return tag;
    }

    public void loadCaps(CompoundTag tag) {
        // A provider missing from the tag still gets an empty tag here, whereas Forge skips it.
        caps.forEach((key, provider) -> { if (provider instanceof INBTSerializable nbt) nbt.deserializeNBT(tag.getCompound(key.toString())); });
    }

    public Vec3 m_20154_() { return look; }
    /**
     * Only adds to motion; Minecraft's push also sets the entity's impulse flag.
     */
    public void m_5997_(double x, double y, double z) { motion = new Vec3(motion.x() + x, motion.y() + y, motion.z() + z); }
    public double m_20185_() { return position.x(); }
    public double m_20186_() { return position.y(); }
    public double m_20189_() { return position.z(); }
    public Level m_9236_() { return level; }
}
