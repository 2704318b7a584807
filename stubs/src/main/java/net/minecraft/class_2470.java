package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's BlockRotation. */
public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    public class_2350 method_10503(class_2350 direction) {
        if (direction.y != 0) return direction;
        return class_2350.HORIZONTAL[(Arrays.asList(class_2350.HORIZONTAL).indexOf(direction) + ordinal()) % 4];
    }
}
