package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: a position, a UUID, a custom name and the world it is in. */
public abstract class class_1297 {
    private final class_1299<?> type;
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    public double x, y, z;
    public boolean removed;
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; field_6002 = world; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }

    /**
     * Only the UUID and the name's plain text are saved here, while Minecraft's Entity also saves
     * position, motion and more, and stores the name as JSON text.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = new class_2585(nbt.method_10558("CustomName"));
    }

    /**
     * The entity leaves the world's list at once here, while Minecraft marks it and drops it on a
     * later tick.
     */
    public void method_5650() { removed = true; field_6002.entities.remove(this); }
    public float method_5739(class_1297 entity) { return (float) Math.sqrt((x - entity.x) * (x - entity.x) + (y - entity.y) * (y - entity.y) + (z - entity.z) * (z - entity.z)); }
    /**
     * This stub plays no sound.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { }
    public boolean method_5805() { return !removed; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public final class_238 method_5829() { return type.method_17683(x, y, z); }
    public class_1299<?> method_5864() { return type; }
    public void method_5878(class_1297 original) { method_5651(original.method_5647(new class_2487())); }
    public float method_17682() { return type.height; }
    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_16914() { return customName != null; }
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public class_2561 method_5476() { return method_5477(); }
}
