package com.lansavik.pickablepets;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_2588;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * The game as the tests play it: each test class runs in a JVM of its own, with its own run
 * directory.
 */
class Game {
    static MinecraftServer server;
    static class_3218 world;
    static class_3222 player;

    static void start(Path runDirectory) {
        server = new MinecraftServer(runDirectory);
        world = server.method_30002();
        player = server.join("Steve");
    }

    static void start() {
        start(Paths.get("target", "run", UUID.randomUUID().toString()));
    }

    /**
     * A wolf that the owner has tamed, one block from the player.
     */
    static class_1321 wolf(UUID owner) {
        class_1321 wolf = class_1299.field_6055.method_5883(world);
        wolf.method_6174(owner);
        wolf.method_5814(1, 0, 0);
        world.method_8649(wolf);
        return wolf;
    }

    /**
     * The player looks at the target and presses G, then the client ticks.
     */
    static void pressG(class_1297 target) {
        class_310.method_1551().field_1692 = target;
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        class_310.method_1551().tick();
    }

    /**
     * Picks the pet up with an empty inventory: the pet item lands in the selected slot.
     */
    static class_1799 pickUp(class_1297 pet) {
        Collections.fill(player.field_7514.field_7547, class_1799.field_8037);
        pressG(pet);
        return player.field_7514.field_7547.get(0);
    }

    static String lastMessage() {
        return ((class_2588) player.messages.get(player.messages.size() - 1)).method_11022();
    }
}
