package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's State: its owner's property values. */
public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Makes a new state on each call, with no equals, so states with equal values don't
        // compare equal, while Minecraft returns cached states.
        return (S) new class_2680((class_2248) owner, changed);
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) { return method_11657(property, property.values.get((property.values.indexOf(method_11654(property)) + 1) % property.values.size())); }
}
