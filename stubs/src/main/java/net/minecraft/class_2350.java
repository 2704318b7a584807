package net.minecraft;

/** Stand-in for Minecraft's Direction. */
public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    /** The horizontal directions, clockwise from north. */
    static final class_2350[] HORIZONTAL = {field_11043, field_11034, field_11035, field_11039};
    final int x, y, z;

    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
}
