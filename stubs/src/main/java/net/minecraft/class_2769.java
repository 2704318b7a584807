package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Property: a name and its values in order. */
public abstract class class_2769<T extends Comparable<T>> {
    final List<T> values;

    /**
     * The name is not kept, unlike Minecraft's property.
     */
    protected class_2769(String name, List<T> values) { this.values = values; }
}
