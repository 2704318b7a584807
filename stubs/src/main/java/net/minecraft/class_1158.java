package net.minecraft;

/** Stand-in for Minecraft's Quaternion: the axis and angle it was made of. */
public final class class_1158 {
    private final String axisAngle;

    class_1158(String axisAngle) { this.axisAngle = axisAngle; }

    /**
     * This gives the axis and angle text, while Minecraft's Quaternion holds four float
     * components.
     */
    @Override
    public String toString() { return axisAngle; }
}
