/*
 * Plays the revive altar from start to finish on the shared test game. The tests bind a carried
 * pet to an altar, check the altar's facing and state, check that particles appear only while the
 * bound pet is dead, and revive the pet with field_8463. Each test uses altar positions of its own
 * (10, 20 and 25, 30 and 35) so that altars left by other tests in the same world do not
 * interfere.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

class AltarTest {
    @BeforeAll
    static void startGame() {
        start();
    }

    @Test
    void bindAPetThenReviveItAfterItsDeath() {
        class_2338 altar = new class_2338(10, 0, 10);
        // The placed altar is expected to face the opposite of the player: field_11034 in,
        // field_11039 on the block.
        player.facing = class_2350.field_11034;
        UUID pet = boundPet(altar);
        assertEquals(class_2350.field_11039, world.method_8320(altar).method_11654(ReviveAltarBlock.FACING));
        assertEquals(7, world.method_8320(altar).method_26213());
        assertTrue(CachedPets.isInAltar(pet));
        // This is read from the client world's block entity, so the binding must already have
        // reached the client's copy.
        assertEquals(pet, ((ReviveAltarBlockEntity) class_310.method_1551().field_1687.method_8321(altar)).getPetUUID());

        class_638 client = class_310.method_1551().field_1687;
        class_2680 state = client.method_8320(altar);
        // The pet is still alive here, so this call must add nothing; the size check of 0 after
        // the kill proves it.
        state.method_26204().method_9496(state, client, altar, new Random());
        // With the pet item still in slot 0 after binding, clicking a spot away from the altar
        // puts the pet back in the world, where lastEntity can kill it.
        click(new class_2338(0, 0, 3));
        ((class_1309) lastEntity()).method_6078(new class_1282());
        assertFalse(CachedPets.isPetAlive(pet));
        assertEquals(0, client.particles.size());
        state.method_26204().method_9496(state, client, altar, new Random());
        // The same call on the same state now adds 5 particles, because the bound pet is dead.
        assertEquals(5, client.particles.size());
        // Using field_8463 on the altar revives the pet with its own UUID and a method_6032 of 20.
        // It appears at x and z 8.5, the centre of block 8, 8, for an altar at 10, 10.
        assertEquals(class_1269.field_5812, useOn(altar, class_1802.field_8463));
        class_1309 revived = (class_1309) lastEntity();
        assertEquals(pet, revived.method_5667());
        assertEquals(20, revived.method_6032());
        assertEquals(8.5, revived.x);
        assertEquals(8.5, revived.z);
        // Slot 0 must be empty afterwards, so the revive uses up the stack.
        assertTrue(CachedPets.isPetAlive(pet) && player.field_7514.field_7547.get(0).method_7960());
    }

    @Test
    void aPetBindsToOneAltarAndAnAltarHoldsOnePetTillItBreaks() {
        class_2338 altar = new class_2338(20, 0, 20);
        UUID pet = boundPet(altar);
        // The second pet stays carried in slot 0 for the refusals below, while the first is
        // already bound.
        class_1799 second = pickUp(wolf());
        // An altar that already holds a pet refuses another with field_5814.
        assertEquals(class_1269.field_5814, click(altar));
        class_2338 other = new class_2338(20, 0, 25);
        boundPet(other);
        // Rewriting this stack's UUID to the bound pet makes even an empty altar refuse it,
        // because that pet is already bound elsewhere.
        second.method_7911("pet_info").method_25927("UUID", pet);
        assertEquals(class_1269.field_5814, click(other));

        // Replacing the altar position with class_2246.field_10124's default state must release
        // the pet and remove the block entity.
        world.method_8652(altar, class_2246.field_10124.method_9564(), 3);
        assertFalse(CachedPets.isInAltar(pet));
        assertNull(world.method_8321(altar));
    }

    @Test
    void reviveNeedsADeadPetTheItemAndSpace() {
        class_2338 altar = new class_2338(30, 0, 30);
        // The block item is used on 30, 0, 35, which leaves an altar at 30, 1, 35 with no pet;
        // reviving there returns field_5811.
        useOn(new class_2338(30, 0, 35), PPRegistry.REVIVE_ALTAR_BLOCKITEM.get());
        assertEquals(class_1269.field_5811, useOn(new class_2338(30, 1, 35), class_1802.field_8463));
        UUID pet = boundPet(altar);
        // A bound pet that is still alive cannot be revived.
        assertEquals(class_1269.field_5811, useOn(altar, class_1802.field_8463));
        CachedPets.killPet(pet);
        // Using a plain pet item on the altar must not count as a revive.
        useOn(altar, PPRegistry.PET_ITEM.get());
        assertFalse(CachedPets.isPetAlive(pet));
        // Fills every block of the 7 by 7 square from 27 to 33 around the altar at y 0 with
        // field_10340, skipping only the altar's own 30, 30, so that no free block is left for the
        // revived pet.
        for (int x = 27; x < 34; x++) {
            for (int z = 27; z < 34; z++) {
                if (x != 30 || z != 30) world.method_8652(new class_2338(x, 0, z), class_2246.field_10340.method_9564(), 3);
            }
        }
        int entities = world.entities.size();
        // With no room the revive fails with field_5811, adds no entity and sends the spawn
        // message key.
        assertEquals(class_1269.field_5811, useOn(altar, class_1802.field_8463));
        assertEquals(entities, world.entities.size());
        assertEquals("message.pickablepets.spawn", lastMessage(class_310.method_1551().field_1724));
    }

    @Test
    void theAltarTurnsAndKeepsItsPetInItsData() {
        class_2680 north = PPRegistry.REVIVE_ALTAR.get().method_9564();
        // Rotating with field_11463 gives field_11034 and mirroring with field_11300 gives
        // field_11035, starting from the default state.
        assertEquals(class_2350.field_11034, north.method_26186(class_2470.field_11463).method_11654(ReviveAltarBlock.FACING));
        assertEquals(class_2350.field_11035, north.method_26204().method_9569(north, class_2415.field_11300).method_11654(ReviveAltarBlock.FACING));

        class_2487 tag = new class_2487();
        tag.method_25927("pet_id", UUID.randomUUID());
        ReviveAltarBlockEntity saved = new ReviveAltarBlockEntity();
        ReviveAltarBlockEntity loaded = new ReviveAltarBlockEntity();
        saved.method_11014(north, tag);
        loaded.method_11014(north, saved.method_11007(new class_2487()));
        // loaded first reads saved's output and then an empty tag. The UUID must survive that
        // second read, so a tag without pet_id leaves the stored pet in place.
        loaded.method_11014(north, new class_2487());
        assertEquals(tag.method_25926("pet_id"), loaded.getPetUUID());
    }
}
