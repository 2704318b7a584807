/*
 * Checks picking pets up with the G key: what leaves the world, what the player gets and pays, and
 * every reason a pickup is refused. The tests write to the shared config and reset each setting
 * they change, because the config lasts across tests in the same JVM.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.utils.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

class PickupTest {
    /**
     * The same object as PickablePets.CONFIG, so writing to it changes the running game.
     */
    private final PPConfig CONFIG = PickablePets.CONFIG;

    @BeforeAll
    static void startGame() {
        start();
    }

    @Test
    void pickUpOwnedPetsWithTheKey() {
        // With a cost of 2 and field_7520 at 3, the pickup must leave 1.
        CONFIG.PickupCost = 2;
        player.field_7520 = 3;
        class_1321 wolf = wolf();
        wolf.method_5665(new class_2585("Rex"));
        assertEquals("Rex", pickUp(wolf).method_7964().getString());
        assertFalse(world.entities.contains(wolf));
        assertTrue(CachedPets.isInItem(wolf.method_5667()));
        assertEquals(1, player.field_7520);

        class_1496 horse = class_1299.field_6139.method_5883(world);
        // The horse is owned through method_6732, yet its OwnableEntity owner must still be the
        // player.
        horse.method_6732(player.method_5667());
        world.method_8649(horse);
        assertSame(player, ((OwnableEntity) horse).getOwner());
        // A creative player pays nothing: field_7520 stays at 1 although PickupCost is still 2.
        player.creative = true;
        // An unnamed pet's item is named after its type.
        assertEquals("Horse", pickUp(horse).method_7964().getString());
        assertEquals(1, player.field_7520);
        player.creative = false;
        CONFIG.PickupCost = 0;
    }

    @Test
    void refusedPickupsLeaveThePetAndTheInventory() {
        class_3222 other = new class_3222(world, UUID.randomUUID(), "Alex");
        world.method_8649(other);
        // Refused silently: a wolf owned by another player who is in the world, a wolf whose owner
        // is absent, and a cow.
        refused(wolf(other.method_5667()), null);
        refused(wolf(UUID.randomUUID()), null);
        class_1309 cow = class_1299.field_6085.method_5883(world);
        world.method_8649(cow);
        refused(cow, null);

        class_1321 wolf = wolf();
        CONFIG.KeyShortcut = false;
        refused(wolf, null);
        CONFIG.KeyShortcut = true;
        CONFIG.BlacklistedPets.add("minecraft:wolf");
        refused(wolf, "blacklist");
        CONFIG.BlacklistedPets.clear();
        CONFIG.MaxPetsInInventory = 1;
        // At a cap of 1, the pet item placed in slot 5 already fills it.
        player.field_7514.field_7547.set(5, new class_1799(PPRegistry.PET_ITEM.get()));
        refused(wolf, null);
        CONFIG.MaxPetsInInventory = 0;
        CONFIG.OnlyAdults = true;
        // With OnlyAdults set, method_5614(-1) gets the wolf refused as a baby; 0 undoes this.
        wolf.method_5614(-1);
        refused(wolf, "baby");
        wolf.method_5614(0);
        wolf.sleeping = true;
        refused(wolf, "sleep");
        wolf.sleeping = false;
        // Moving the wolf from x 1 to x 5.5 gets it refused as too far.
        wolf.method_5814(5.5, 0, 0);
        refused(wolf, "far");
        wolf.method_5814(1, 0, 0);
        CONFIG.PickupCost = 1;
        refused(wolf, "noxp");
        player.field_7520 = 1;
        // With field_7520 at 1 and every slot full, the pickup is refused silently and field_7520
        // is left unchanged.
        Collections.fill(player.field_7514.field_7547, new class_1799(class_1802.field_8463));
        refused(wolf, null);
        assertEquals(1, player.field_7520);
        CONFIG.PickupCost = 0;
        // method_6033(0) gets the pet refused with the dead message.
        wolf.method_6033(0);
        refused(wolf, "dead");
    }

    /**
     * Asserts that G changed nothing: the pet stays in the world and the inventory equals the copy
     * taken before. A null message means no new message at all; otherwise the last message must be
     * message.pickablepets. followed by the key.
     */
    private static void refused(class_1309 pet, String message) {
        int messages = player.messages.size();
        List<class_1799> inventory = new ArrayList<>(player.field_7514.field_7547);
        pressG(pet);
        assertTrue(world.entities.contains(pet));
        assertEquals(inventory, player.field_7514.field_7547);
        if (message == null) assertEquals(messages, player.messages.size());
        else assertEquals("message.pickablepets." + message, lastMessage(player));
    }
}
