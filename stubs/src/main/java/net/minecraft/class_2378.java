package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Registry: entries by id, and the registries by their keys. */
public class class_2378<T> {
    public static final Map<class_5321<?>, class_2378<?>> ROOT = new HashMap<>();
    public static final class_5321<class_2378<class_2248>> field_25105 = new class_5321<>();
    public static final class_5321<class_2378<class_2591<?>>> field_25073 = new class_5321<>();
    public static final class_5321<class_2378<class_1792>> field_25108 = new class_5321<>();
    public static final class_2378<class_2248> field_11146 = new class_2378<>(field_25105);
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>(field_25073);
    public static final class_2378<class_1792> field_11142 = new class_2378<>(field_25108);
    public static final class_2378<class_1299<?>> field_11145 = new class_2378<>(new class_5321<>());

    private final Map<String, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    private class_2378(class_5321<class_2378<T>> key) { ROOT.put(key, this); }
    /**
     * Unknown entries and ids give null here, also for items, whose registry in Minecraft gives
     * its default, air, instead.
     */
    public class_2960 method_10221(T entry) { return ids.get(entry); }
    public T method_10223(class_2960 id) { return entries.get(id.toString()); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.entries.put(id.toString(), entry); registry.ids.put(entry, id); return entry; }
}
