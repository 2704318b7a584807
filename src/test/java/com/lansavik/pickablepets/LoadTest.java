/*
 * Starts a game in a fixed run directory and checks that the pet and altar entries are registered,
 * that wolves implement OwnableEntity, and that a default config file now exists.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.OwnableEntity;

import java.nio.file.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void theModLoadsAsFabricLoadsIt() throws Exception {
        Path run = Paths.get("target", "run", "load");
        // Deleting the file first makes the final check prove that this start wrote the defaults.
        Files.deleteIfExists(run.resolve("config/pickablepets.json5"));
        Game.start(run);
        assertNotNull(class_2378.field_11142.method_10223(new class_2960("pickablepets:pet")));
        assertNotNull(class_2378.field_11142.method_10223(new class_2960("pickablepets:altar")));
        assertTrue(class_1299.field_6055.method_5883(Game.world) instanceof OwnableEntity);
        assertTrue(new String(Files.readAllBytes(run.resolve("config/pickablepets.json5"))).contains("\"ReviveAltarReviveItem\": \"minecraft:golden_apple\""));
    }
}
