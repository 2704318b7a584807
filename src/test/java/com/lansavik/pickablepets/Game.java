package com.lansavik.pickablepets;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * The game as the tests and the example play it. Each test class runs in a JVM of its own.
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
     * The player looks at the target, presses G and the client ticks.
     */
    static void pressG(class_1297 target) {
        class_310.method_1551().field_1692 = target;
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        class_310.method_1551().tick();
    }

    /**
     * Picks the pet up with an empty inventory, into the selected slot.
     */
    static class_1799 pickUp(class_1297 pet) {
        Collections.fill(player.field_7514.field_7547, class_1799.field_8037);
        pressG(pet);
        return player.field_7514.field_7547.get(0);
    }

    static class_1297 lastEntity() {
        return world.entities.get(world.entities.size() - 1);
    }

    static String lastMessage() {
        return ((class_2588) player.messages.get(player.messages.size() - 1)).method_11022();
    }
}
