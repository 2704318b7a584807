package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's TameableEntity; the host's wolf. */
public class class_1321 extends class_1429 {
    protected static final class_2940<Optional<UUID>> field_6320 = new class_2940<>();
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); method_6174(null); }
    public void method_6174(UUID owner) { field_6011.method_12778(field_6320, Optional.ofNullable(owner)); }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        field_6011.method_12789(field_6320).ifPresent(owner -> nbt.method_25927("Owner", owner));
        nbt.method_10556("Sitting", sitting);
        return super.method_5647(nbt);
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_25928("Owner")) method_6174(nbt.method_25926("Owner"));
        sitting = nbt.method_10577("Sitting");
    }
}
