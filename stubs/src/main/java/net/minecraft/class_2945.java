package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's DataTracker: values by their TrackedData. */
public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Untracked data reads as null here, while Minecraft requires startTracking first.
     */
    public <T> T method_12789(class_2940<T> data) { return (T) values.get(data); }
    public <T> void method_12778(class_2940<T> data, T value) { values.put(data, value); }
}
