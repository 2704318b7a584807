package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's NbtCompound: values by key. */
public class class_2487 implements class_2520 {
    final Map<String, Object> entries = new LinkedHashMap<>();

    /**
     * A number stored as another Java type reads as the fallback here, while Minecraft converts
     * between numeric tags.
     */
    private <T> T get(String key, T fallback) {
        Object value = entries.get(key);
        return fallback.getClass().isInstance(value) ? (T) value : fallback;
    }

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) entries.put(key, element); }
    public class_2487 method_10562(String key) { return get(key, new class_2487()); }
    /**
     * The type is ignored, unlike Minecraft, which gives an empty list for other element types.
     */
    public class_2499 method_10554(String key, int type) { return get(key, new class_2499()); }
    public void method_10582(String key, String value) { entries.put(key, value); }
    public String method_10558(String key) { return get(key, ""); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public int method_10550(String key) { return get(key, 0); }
    public void method_10575(String key, short value) { entries.put(key, value); }
    public short method_10568(String key) { return get(key, (short) 0); }
    public void method_10548(String key, float value) { entries.put(key, value); }
    public float method_10583(String key) { return get(key, 0.0F); }
    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }
    public boolean method_10577(String key) { return get(key, (byte) 0) != 0; }

    public void method_25927(String key, UUID value) { entries.put(key, value); }
    public UUID method_25926(String key) { return (UUID) entries.get(key); }
    public boolean method_25928(String key) { return entries.get(key) instanceof UUID; }
    @Override public boolean equals(Object other) { return other instanceof class_2487 && entries.equals(((class_2487) other).entries); }
    @Override public int hashCode() { return entries.hashCode(); }
}
