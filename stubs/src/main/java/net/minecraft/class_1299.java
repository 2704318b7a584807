package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

/** Stand-in for Minecraft's EntityType, with the game's own types that the host uses. */
public class class_1299<T extends class_1297> {
    /**
     * Only these four types are registered here, so method_5898 finds no other id, while Minecraft
     * registers every entity type in the game.
     */
    public static final class_1299<class_1321> field_6055 = register("wolf", class_1321::new, 0.6F, 0.85F);
    public static final class_1299<class_1496> field_6139 = register("horse", class_1496::new, 1.4F, 1.6F);
    public static final class_1299<class_1429> field_6085 = register("cow", class_1429::new, 0.9F, 1.4F);
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6F, 1.8F);

    private final BiFunction<class_1299<T>, class_1937, T> factory;
    final float width, height;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) { return class_2378.method_10230(class_2378.field_11145, new class_2960(id), new class_1299<>(factory, width, height)); }
    public T method_5883(class_1937 world) { return factory == null ? null : factory.apply(this, world); }
    public static class_2960 method_5890(class_1299<?> type) { return class_2378.field_11145.method_10221(type); }
    public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(class_2378.field_11145.method_10223(new class_2960(id))); }
    public class_238 method_17683(double feetX, double feetY, double feetZ) { return new class_238(feetX - width / 2, feetY, feetZ - width / 2, feetX + width / 2, feetY + height, feetZ + width / 2); }
    public class_2561 method_5897() { return new class_2588("entity." + method_5890(this).toString().replace(':', '.')); }
}
