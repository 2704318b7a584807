package net.minecraft;

/** Stand-in for Minecraft's Profiler. */
public interface class_3695 {
    default void method_15396(String location) { }
    void method_15407();
}
