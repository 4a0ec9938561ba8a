package com.zalnolio.cataclysm_epicfight_stun_compat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** What the tests share: the mod loaded as Forge loads it, a server-side level, and a zombie that Epic Fight knows. */
final class Game {
    /**
     * false makes this level server-side; tests build Level(true) when they need the client.
     */
    static final Level SERVER = new Level(false);

    static void load() {
        // Must run before any option is read, because get() throws until the config loads.
        ModLoader.loadMods();
    }

    static EntityType<?> type(String id, MobCategory category) {
        return new EntityType<>(id, category);
    }

    static LivingEntityPatch<Zombie> zombie(Level level) {
        LivingEntityPatch<Zombie> patch = new LivingEntityPatch<>(new Zombie(type("entity.minecraft.zombie", MobCategory.MONSTER), level));
        // Attached so that getEntityPatch finds this patch for the zombie.
        EpicFightCapabilities.attach(patch);
        return patch;
    }

    /** Runs the check with the option set to the value, then sets the option back. */
    static void with(ForgeConfigSpec.BooleanValue option, boolean value, Runnable check) {
        boolean was = option.get();
        option.set(value);
        try {
            check.run();
        } finally {
            // In finally, so a failed assertion never leaves the option changed for later tests.
            option.set(was);
        }
    }
}
