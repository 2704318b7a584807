package com.lansavik.pickablepets;

import java.nio.file.Paths;

import net.minecraft.class_1799;

/**
 * The example: opens a world in the run directory given, gives the player a tamed wolf, targets it
 * and presses G, prints the inventory and saves the world.
 */
public class Example {
    public static void main(String[] args) {
        Game.start(Paths.get(args[0]));
        Game.pickUp(Game.wolf(Game.player.method_5667()));
        for (class_1799 stack : Game.player.field_7514.field_7547) {
            if (!stack.method_7960()) System.out.println("Inventory: " + stack.method_7909().method_7864(stack).getString());
        }
        Game.server.save();
    }
}
