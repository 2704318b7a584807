package com.lansavik.pickablepets;

import java.nio.file.Paths;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * The example: the host's part only. Opens a world in the run directory given, gives the player a
 * tamed wolf, targets it, presses G, ticks the client, prints the inventory and saves the world.
 */
public class Example {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(Paths.get(args[0]));
        class_3222 player = server.join("Steve");
        class_1321 wolf = class_1299.field_6055.method_5883(server.method_30002());
        wolf.method_6174(player.method_5667());
        wolf.method_5814(2, 0, 0);
        server.method_30002().method_8649(wolf);

        class_310.method_1551().field_1692 = wolf;
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        class_310.method_1551().tick();

        for (class_1799 stack : player.field_7514.field_7547) {
            if (!stack.method_7960()) System.out.println("Inventory: " + stack.method_7909().method_7864(stack).getString());
        }
        System.out.println("Wolf still in the world: " + server.method_30002().entities.contains(wolf));
        server.save();
        System.out.println("Saved to " + server.method_27050(new net.minecraft.class_5218("data")).resolve("pets.dat"));
    }
}
