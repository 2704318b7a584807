package net.minecraft;

/** Stand-in for Minecraft's Vec3f. */
public final class class_1160 {
    public static final class_1160 field_20704 = new class_1160(0, -1, 0);
    public static final class_1160 field_20706 = new class_1160(0, 0, -1);
    private final float x, y, z;

    public class_1160(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    /**
     * This computes no rotation, only a record of axis and angle, while Minecraft works out the
     * quaternion's components from them.
     */
    public class_1158 method_23214(float angle) { return new class_1158(x + " " + y + " " + z + " " + angle); }
}
