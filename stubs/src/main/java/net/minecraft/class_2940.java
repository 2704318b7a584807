package net.minecraft;

/** Stand-in for Minecraft's TrackedData: a key into the DataTracker. */
public class class_2940<T> {
}
