package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's ForgeConfigSpec (not the real Forge): values kept by their section path;
 * as in Forge, a value can't be read before its spec is registered and loaded.
 */
public class ForgeConfigSpec {
    private final Map<String, Object> defaults;
    private final Map<String, Object> values = new HashMap<>();
    private boolean loaded;

    private ForgeConfigSpec(Map<String, Object> defaults) {
        this.defaults = defaults;
    }

    /** What Forge does once the spec's config file is read: here every value takes its default. */
    public void load() {
        values.putAll(defaults);
        loaded = true;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, Object> defaults = new HashMap<>();
        private final List<ConfigValue<?>> defined = new ArrayList<>();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Drops the comment text, which Forge keeps for the next defined value.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            String valuePath = String.join(".", keyPath);
            BooleanValue value = new BooleanValue(valuePath);
            defaults.put(valuePath, defaultValue);
            defined.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(defaults);
            defined.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private ForgeConfigSpec spec;

        ConfigValue(String path) {
            this.path = path;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || !spec.loaded) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return (T) spec.values.get(path);
        }

        public void set(T value) {
            // Unlike Forge, this does not check that the config is loaded first, and load() later
            // overwrites a value set this way with its default.
            spec.values.put(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path) {
            super(path);
        }
    }
}
