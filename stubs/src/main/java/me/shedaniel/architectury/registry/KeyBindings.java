package me.shedaniel.architectury.registry;

import net.minecraft.class_304;

/** Stand-in for Architectury API's KeyBindings. */
public final class KeyBindings {
    public static void registerKeyBinding(class_304 binding) { class_304.KEYS.add(binding); }
}
