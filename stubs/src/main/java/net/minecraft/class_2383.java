package net.minecraft;

/** Stand-in for Minecraft's HorizontalFacingBlock. */
public abstract class class_2383 {
    public static final class_2753 field_11177 = new class_2753("facing", class_2350.HORIZONTAL);
}
