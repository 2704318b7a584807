/*
 * Checks that a pet inside an item outlives saving and restarting on the same run directory, with
 * its world, name, owner and flags, while a pet placed back before the save is gone from the
 * cache. It also checks that starting another directory afterwards still finds the pet.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;

import java.nio.file.*;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class SaveTest {
    @Test
    void petsInItemsSurviveARestart() {
        Path run = Paths.get("target", "run", UUID.randomUUID().toString());
        start(run);
        class_1321 placedBack = wolf();
        pickUp(placedBack);
        click(new class_2338(0, 5, 0));
        class_1321 wolf = wolf();
        wolf.method_5665(new class_2585("Rex"));
        class_1799 stack = pickUp(wolf);
        server.save();
        // The first wolf was placed back before the save, so it has already left the cache.
        assertNull(CachedPets.getPet(placedBack.method_5667()));

        // Restarting on the same directory reloads the cache, and the entity must belong to the
        // new world.
        start(run);
        class_1309 loaded = CachedPets.getPet(wolf.method_5667());
        assertSame(world, loaded.field_6002);
        assertEquals("Rex", loaded.method_5476().getString());
        assertEquals("Steve", CachedPets.getOwner(wolf.method_5667()));
        assertTrue(CachedPets.isInItem(wolf.method_5667()) && CachedPets.isPetAlive(wolf.method_5667()));
        // The stack kept from before the restart must still place the reloaded pet.
        player.field_7514.field_7547.set(0, stack);
        assertEquals(class_1269.field_5812, click(new class_2338(0, 5, 0)));

        start(Paths.get("target", "run", UUID.randomUUID().toString()));
        assertNotNull(CachedPets.getPet(wolf.method_5667()));
    }
}
