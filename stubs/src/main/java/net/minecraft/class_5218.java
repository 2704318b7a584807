package net.minecraft;

/** Stand-in for Minecraft's WorldSavePath. */
public class class_5218 {
    public final String relativePath;

    public class_5218(String relativePath) { this.relativePath = relativePath; }
}
