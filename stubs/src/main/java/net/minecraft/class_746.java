package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ClientPlayerEntity. */
public class class_746 extends class_1657 {
    public class_746(class_1937 world, UUID uuid, String name) { super(world, uuid, name); }

    @Override
    public boolean method_7340() { return true; }
}
