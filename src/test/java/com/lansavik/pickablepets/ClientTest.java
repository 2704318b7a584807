/*
 * Checks what the client draws and asks the server for. It covers the pet item renderer, the altar
 * renderer with a dead pet, how a pet missing from the client's cache is requested and replaced,
 * and how pet items in the older layout are rewritten when drawn. render finds whatever builtin
 * renderer Fabric API holds for the stack's item and returns the fresh class_4587 with the
 * transforms it recorded.
 */
package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.network.ManagePetsPacket;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class ClientTest {
    @BeforeAll
    static void startGame() {
        start();
    }

    private static class_4587 render(class_1799 stack) {
        class_4587 matrices = new class_4587();
        // A null buffer source and zero light and overlay are passed, because only the recorded
        // transforms and the dispatcher's state are read afterwards.
        BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, matrices, null, 0, 0);
        return matrices;
    }

    @Test
    void thePetItemDrawsThePetThatTheServerSent() {
        class_1321 wolf = wolf();
        class_4587 matrices = render(pickUp(wolf));
        class_898 dispatcher = class_310.method_1551().method_1561();
        // The last entity drawn must carry the wolf's UUID yet belong to the client world, so the
        // renderer draws a client-side copy and not the server's entity.
        class_1297 drawn = dispatcher.rendered.get(dispatcher.rendered.size() - 1);
        assertEquals(wolf.method_5667(), drawn.method_5667());
        assertSame(class_310.method_1551().field_1687, drawn.field_6002);
        // Shadows must be off during this draw and switched back on afterwards.
        assertFalse(dispatcher.shadowsWhileDrawing);
        assertTrue(dispatcher.renderShadows);
        // The expected order is an outer push, the translate, the turn from the tick count, an
        // inner push with a uniform scale, and two pops. Any extra or reordered step fails the
        // test.
        assertEquals(Arrays.asList("push", "translate 0.5 0.125 0.5", "rotate 0.0 -1.0 0.0 " + class_310.method_1551().field_1724.field_6012 * 2.0F, "push", "scale 0.58823526 0.58823526 0.58823526", "pop", "pop"), matrices.transforms);
    }

    @Test
    void aMissingPetIsAskedForAndTheServerAnswers() {
        class_1799 stack = new class_1799(PPRegistry.PET_ITEM.get());
        // A VERSION 1 stack with a random UUID names a pet that no cache holds, so no transform is
        // recorded.
        stack.method_7911("pet_info").method_10569("VERSION", 1);
        stack.method_7911("pet_info").method_25927("UUID", UUID.randomUUID());
        assertTrue(render(stack).transforms.isEmpty());
        class_1321 wolf = wolf();
        UUID pet = wolf.method_5667();
        pickUp(wolf);
        class_1309 before = CachedPets.getPet(pet);
        // After the server answers, the cache holds a different object for the pet, so a reply
        // replaces the cached entity rather than updating it.
        ManagePetsPacket.sendToServer(pet);
        assertNotSame(before, CachedPets.getPet(pet));
    }

    @Test
    void theAltarDrawsItsPetTurnedByItsFacingAndADeadOneLyingDown() {
        class_2338 altar = new class_2338(10, 0, 10);
        player.facing = class_2350.field_11035;
        // The bound pet is killed so that the altar draws it lying down.
        CachedPets.killPet(boundPet(altar));
        class_4587 matrices = new class_4587();
        class_824.field_4346.method_3555(class_310.method_1551().field_1687.method_8321(altar), 0, matrices, null);
        // A turn of 180 for facing field_11035, a turn of -90 about negative z for the dead pet,
        // and a scale of 0.64705884 must all be present, in any order.
        assertTrue(matrices.transforms.containsAll(Arrays.asList("rotate 0.0 -1.0 0.0 180.0", "rotate 0.0 0.0 -1.0 -90.0", "scale 0.64705884 0.64705884 0.64705884")));
    }

    @Test
    void oldPetItemsAreConvertedOnTheServer() {
        // Conversion succeeds only for the wolf whose pet_type matches; an unknown pet_type and a
        // cow both fail.
        assertFalse(converted("minecraft:wolf", "minecraft:unknown"));
        assertFalse(converted("minecraft:cow", "minecraft:cow"));
        assertTrue(converted("minecraft:wolf", "minecraft:wolf"));
        class_1309 notHeld = class_1299.field_6055.method_5883(world);
        CachedPets.getItemRender(oldItem(notHeld, "minecraft:wolf"));
        // The stack drawn here matches nothing held by the player, so the pet is never registered
        // as being in an item.
        assertFalse(CachedPets.isInItem(notHeld.method_5667()));
    }

    /**
     * Builds an item in the older layout: the pet's own method_5647 data written directly into
     * pet_info, with pet_type and owner_name beside it and no VERSION.
     */
    private static class_1799 oldItem(class_1309 pet, String petType) {
        class_1799 old = new class_1799(PPRegistry.PET_ITEM.get());
        class_2487 info = pet.method_5647(old.method_7911("pet_info"));
        info.method_10582("pet_type", petType);
        info.method_10582("owner_name", "Steve");
        return old;
    }

    private static boolean converted(String entityType, String petType) {
        class_1309 pet = (class_1309) class_1299.method_5898(entityType).get().method_5883(world);
        player.field_7514.field_7547.set(0, oldItem(pet, petType));
        // A separate but equal stack is drawn, yet the copy held in slot 0 is the one rewritten.
        // Its VERSION becomes 1 even when conversion fails.
        CachedPets.getItemRender(oldItem(pet, petType));
        assertEquals(1, player.field_7514.field_7547.get(0).method_7911("pet_info").method_10550("VERSION"));
        // True only if the pet is now in an item and its owner was taken from owner_name.
        return CachedPets.isInItem(pet.method_5667()) && CachedPets.getOwner(pet.method_5667()).equals("Steve");
    }
}
