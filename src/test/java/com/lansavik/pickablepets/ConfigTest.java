/*
 * Starts a game whose config file turns off KeyShortcut and ReviveAltar, then checks that G leaves
 * the wolf in the world, that the altar is never registered and has no renderer, and that the pet
 * item's tooltip has a single line.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.Helper;

import java.nio.file.*;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void theConfigFileIsReadAtStart() throws Exception {
        Path config = Paths.get("target", "run", UUID.randomUUID().toString(), "config", "pickablepets.json5");
        Files.createDirectories(config.getParent());
        Files.write(config, "{ KeyShortcut: false, ReviveAltar: false }".getBytes());
        start(config.getParent().getParent());
        class_1321 wolf = wolf();
        pressG(wolf);
        assertTrue(world.entities.contains(wolf));
        assertNull(class_2378.field_11142.method_10223(new class_2960("pickablepets:altar")));
        assertTrue(class_824.field_4346.renderers.isEmpty());
        // Helper.Pickup skips the key so that an item exists to read. With altars off, the line
        // about being bound to an altar, which PlaceTest sees, is left out.
        Helper.Pickup(wolf, player);
        assertEquals(1, tooltip(player.field_7514.field_7547.get(0)).size());
    }
}
