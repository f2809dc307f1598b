// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public enum Phase { START, END }
    public final Phase phase;
    TickEvent(Phase phase) { this.phase = phase; }
    public static class PlayerTickEvent extends TickEvent {
        public final LogicalSide side;
        public final Player player;
        public PlayerTickEvent(Phase phase, LogicalSide side, Player player) { super(phase); this.side = side; this.player = player; }
    }
}
