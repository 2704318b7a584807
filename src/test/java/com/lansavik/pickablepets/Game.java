/*
 * Keeps one server, its world and the player Steve in static fields that every helper acts on.
 * start must therefore run before any other helper, and calling it again replaces all three.
 * Helpers build on each other: pickUp clears the inventory and then calls pressG, useOn puts a new
 * stack in slot 0 and then clicks, and boundPet places an altar, picks up a new wolf and clicks
 * the altar with it.
 */
package com.lansavik.pickablepets;

import java.nio.file.*;
import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * The game as the tests play it, each test class in a JVM of its own. Its main is the example: it
 * opens a world in the run directory given, picks up a tamed wolf with G and saves the world.
 */
public class Game {
    public static void main(String[] args) {
        start(Paths.get(args[0]));
        class_1799 stack = pickUp(wolf());
        System.out.println("Inventory: " + class_2378.field_11142.method_10221(stack.method_7909()) + " named " + stack.method_7964().getString());
        server.save();
    }

    static MinecraftServer server;
    static class_3218 world;
    static class_3222 player;

    static void start(Path runDirectory) {
        // Starting again on the same run directory reopens what was saved there, which SaveTest
        // relies on.
        server = new MinecraftServer(runDirectory);
        world = server.method_30002();
        player = server.join("Steve");
    }

    static void start() {
        start(Paths.get("target", "run", UUID.randomUUID().toString()));
    }

    static class_1321 wolf(UUID owner) {
        class_1321 wolf = class_1299.field_6055.method_5883(world);
        wolf.method_6174(owner);
        // Every wolf appears at 1, 0, 0; PickupTest moves one to x 5.5 to be refused as too far.
        wolf.method_5814(1, 0, 0);
        world.method_8649(wolf);
        return wolf;
    }

    static class_1321 wolf() {
        return wolf(player.method_5667());
    }

    /**
     * The player looks at the target, presses G and the client ticks.
     */
    static void pressG(class_1297 target) {
        class_310.method_1551().field_1692 = target;
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        class_310.method_1551().tick();
    }

    static class_1799 pickUp(class_1297 pet) {
        // Every slot is cleared first so the new pet item lands in slot 0, which is the slot
        // returned.
        Collections.fill(player.field_7514.field_7547, class_1799.field_8037);
        pressG(pet);
        return player.field_7514.field_7547.get(0);
    }

    static class_1269 click(class_2338 pos) {
        // Always clicks the field_11036 face; PlaceTest calls interactBlock itself for other
        // faces.
        return player.interactBlock(pos, class_2350.field_11036);
    }

    static class_1269 useOn(class_2338 pos, class_1792 item) {
        player.field_7514.field_7547.set(0, new class_1799(item));
        return click(pos);
    }

    static UUID boundPet(class_2338 altar) {
        // The block item is used one step along field_11033 from altar, so the placed block ends
        // up at altar, where the tests read it.
        useOn(altar.method_10079(class_2350.field_11033, 1), PPRegistry.REVIVE_ALTAR_BLOCKITEM.get());
        class_1321 wolf = wolf();
        pickUp(wolf);
        // The pet item from pickUp is still in slot 0, so this click binds the pet.
        click(altar);
        return wolf.method_5667();
    }

    static class_1297 lastEntity() {
        // Relies on world.entities listing the newest entity last.
        return world.entities.get(world.entities.size() - 1);
    }

    static String lastMessage(class_1657 player) {
        // The last message must be a class_2588, or the cast throws. Its method_11022 key is what
        // the tests compare against message.pickablepets. keys.
        return ((class_2588) player.messages.get(player.messages.size() - 1)).method_11022();
    }

    static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Passes null as the last argument and turns each line into a plain string.
        stack.method_7909().method_7851(stack, world, lines, null);
        List<String> strings = new ArrayList<>();
        lines.forEach(line -> strings.add(line.getString()));
        return strings;
    }
}
