package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Checks that loading the mod registers the config with its defaults. It scans every public
 * BooleanValue field of CataclysmCompatConfig.
 */
class ModLoadingTest {
    @Test
    void loadingTheModRegistersTheCommonConfigWithItsDefaults() throws IllegalAccessException {
        // Before loading, reading an option throws IllegalStateException.
        assertThrows(IllegalStateException.class, CataclysmCompatConfig.HARBINGER_NERF::get);
        Game.load();
        int keys = 0;
        for (Field field : CataclysmCompatConfig.class.getFields()) {
            if (field.get(null) instanceof ForgeConfigSpec.BooleanValue option) {
                // Every option defaults to true except MALEDICTUS_PHANTOM_HALBERD, which defaults
                // to false.
                assertEquals(!field.getName().equals("MALEDICTUS_PHANTOM_HALBERD"), option.get(), field.getName());
                keys++;
            }
        }
        // Counts the options, so adding or removing one fails here.
        assertEquals(29, keys);
    }
}
