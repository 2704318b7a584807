package net.minecraft;

/** Stand-in for Minecraft's Items: the few the host uses. */
public class class_1802 {
    public static final class_1792 field_8463 = register("golden_apple");

    private static class_1792 register(String id) { return class_2378.method_10230(class_2378.field_11142, new class_2960(id), new class_1792(new class_1792.class_1793())); }
}
