package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's BooleanProperty. */
public class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) { super(name, Arrays.asList(false, true)); }
    public static class_2746 method_11825(String name) { return new class_2746(name); }
}
