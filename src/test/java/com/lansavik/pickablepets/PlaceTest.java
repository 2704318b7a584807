/*
 * Checks putting a pet back into the world from its item. The placed entity keeps its UUID, name,
 * health and owner, its position depends on the clicked face, and placement is refused for a twin
 * already in the world, an unknown pet or an empty item. The stone at STONE, set once in
 * startGame, is the target of most clicks.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

class PlaceTest {
    private static final class_2338 STONE = new class_2338(0, 3, 0);

    @BeforeAll
    static void startGame() {
        start();
        world.method_8652(STONE, class_2246.field_10340.method_9564(), 3);
    }

    @Test
    void placeAPetBackFromItsItem() {
        class_1321 wolf = wolf();
        wolf.method_5665(new class_2585("Rex"));
        wolf.method_6033(7);
        class_1799 stack = pickUp(wolf);
        assertEquals(class_1269.field_5812, click(STONE));
        class_1321 placed = (class_1321) lastEntity();
        assertEquals(wolf.method_5667(), placed.method_5667());
        assertEquals("Rex", placed.method_5476().getString());
        assertEquals(7, placed.method_6032());
        assertSame(player, ((OwnableEntity) placed).getOwner());
        // Clicking field_11036 of the stone at y 3 gives y 4.5: one block out from the face, plus
        // 0.5.
        assertEquals(4.5, placed.y);
        assertTrue(stack.method_7960());
        assertFalse(CachedPets.isInItem(wolf.method_5667()));
    }

    @Test
    void theClickedFaceDecidesWhereThePetGoes() {
        // The same rule applies on other faces: field_11033 of the stone at y 3 gives 1.5, and
        // field_11034 of the block at x 0 gives 1.5. 7, 7, 7 is set by no test and takes the pet
        // itself, at 7.5.
        assertEquals(1.5, placedAt(STONE, class_2350.field_11033).y);
        assertEquals(1.5, placedAt(STONE, class_2350.field_11034).x);
        assertEquals(7.5, placedAt(new class_2338(7, 7, 7), class_2350.field_11033).y);
    }

    private static class_1297 placedAt(class_2338 pos, class_2350 side) {
        pickUp(wolf());
        player.interactBlock(pos, side);
        return lastEntity();
    }

    @Test
    void refusedPlacementsKeepTheItem() {
        class_1799 stack = pickUp(wolf());
        class_3965 hit = new class_3965(STONE, class_2350.field_11036);
        // Called through method_7884 directly: field_5810 with the server player returns
        // field_5814, while field_5808 with the client's field_1724 returns field_5812.
        assertEquals(class_1269.field_5814, stack.method_7909().method_7884(new class_1838(player, class_1268.field_5810, hit)));
        assertEquals(class_1269.field_5812, stack.method_7909().method_7884(new class_1838(class_310.method_1551().field_1724, class_1268.field_5808, hit)));
        class_1321 twin = class_1299.field_6055.method_5883(world);
        twin.method_5826(stack.method_7911("pet_info").method_25926("UUID"));
        // A twin carrying the stack's UUID is already in the world, so the click is refused.
        world.method_8649(twin);
        assertEquals(class_1269.field_5814, click(STONE));
        // A UUID the cache does not know is refused too, and the stack stays intact.
        stack.method_7911("pet_info").method_25927("UUID", UUID.randomUUID());
        assertEquals(class_1269.field_5814, click(STONE));
        assertFalse(stack.method_7960());
        // None of the refusals added an entity, so the twin is still the last one.
        assertSame(twin, lastEntity());
        // A fresh pet item with no pet_info is refused.
        assertEquals(class_1269.field_5814, useOn(STONE, PPRegistry.PET_ITEM.get()));
    }

    @Test
    void theItemShowsThePetsNameAndOwner() {
        class_1799 stack = pickUp(wolf());
        assertEquals("Wolf", stack.method_7964().getString());
        assertEquals(Arrays.asList("Owner: Steve", "Bound to an altar: \u00a74No"), tooltip(stack));
        // An item holding no pet shows only the Empty line.
        assertEquals(Arrays.asList("Empty"), tooltip(new class_1799(PPRegistry.PET_ITEM.get())));
    }
}
