// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
    private final FoodData foodData = new FoodData();
    public Player(net.minecraft.world.level.Level level) { super(level); }
    public FoodData m_36324_() { return foodData; }
    /**
     * Adds with no cap; Minecraft's food data stops at 40.
     */
    public void m_36399_(float exhaustion) { foodData.exhaustionLevel += exhaustion; }

    public static class FoodData {
        public int foodLevel = 20;
        public float saturationLevel = 5, exhaustionLevel;
        public int m_38702_() { return foodLevel; }
        public float m_38722_() { return saturationLevel; }
    }
}
