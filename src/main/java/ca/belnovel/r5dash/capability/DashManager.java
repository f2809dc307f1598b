/*
 * Holds one player's dash cooldown in ticks and stores and restores it through a CompoundTag entry
 * named Cooldown. copyFrom carries the value over from another instance.
 */
package ca.belnovel.r5dash.capability;

import net.minecraft.nbt.CompoundTag;

public class DashManager
{
    /**
     * No bound is kept here, so the per-tick decrement in CapabilityEvents takes it below zero.
     */
    private int cooldown = 0;

    public void setCooldown(int cooldown)
    {
        this.cooldown = cooldown;
    }

    public int getCooldown()
    {
        return this.cooldown;
    }

    public void copyFrom(DashManager manager)
    {
        this.setCooldown(manager.getCooldown());
    }

    public void saveNBTData(CompoundTag nbt)
    {
        nbt.m_128405_("Cooldown", cooldown);
    }

    public void loadNBTData(CompoundTag nbt)
    {
        this.setCooldown(nbt.m_128451_("Cooldown"));
    }
}
