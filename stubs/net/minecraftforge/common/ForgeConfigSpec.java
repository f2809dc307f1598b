// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.UnaryOperator;

public record ForgeConfigSpec(List<ConfigValue<?>> values) {
    /**
     * Missing, wrong-typed or out-of-range entries get defaults, but the file is never rewritten,
     * as Forge does with corrected values.
     */
    public void load(com.electronwill.nightconfig.core.UnmodifiableConfig config) { values.forEach(value -> value.value = value.read.apply(config.get(value.path))); }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        /**
         * Dropped here; Forge writes comments into the file.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return define(new IntValue(), path, read -> read instanceof Integer i && i >= min && i <= max ? i : defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return define(new DoubleValue(), path, read -> read instanceof Double d && d >= min && d <= max ? d : defaultValue); }
        public BooleanValue define(String path, boolean defaultValue) { return define(new BooleanValue(), path, read -> read instanceof Boolean ? read : defaultValue); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }

        private <V extends ConfigValue<?>> V define(V value, String path, UnaryOperator<Object> read) { value.path = path; value.read = read; values.add(value); return value; }
    }

    public static class ConfigValue<T> {
        String path;
        UnaryOperator<Object> read;
        Object value;
        public T get() { return (T) value; }
    }

    public static class IntValue extends ConfigValue<Integer> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}
