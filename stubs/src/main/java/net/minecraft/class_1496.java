package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's HorseBaseEntity; the host's horse. */
public class class_1496 extends class_1429 {
    private static final class_2940<Optional<UUID>> field_6972 = new class_2940<>();

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) { super(type, world); method_6732(null); }
    public void method_6732(UUID owner) { field_6011.method_12778(field_6972, Optional.ofNullable(owner)); }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        field_6011.method_12789(field_6972).ifPresent(owner -> nbt.method_25927("Owner", owner));
        return super.method_5647(nbt);
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_25928("Owner")) method_6732(nbt.method_25926("Owner"));
    }
}
