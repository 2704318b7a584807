package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public static class_243 method_24953(class_2382 vec) { return new class_243(vec.method_10263() + 0.5D, vec.method_10264() + 0.5D, vec.method_10260() + 0.5D); }
}
