package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's LivingEntity: health, death, sleep. */
public abstract class class_1309 extends class_1297 {
    public int field_6213;
    protected boolean field_6272;
    public boolean sleeping;
    private float health = method_6063();
    private final Random random = new Random();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
    public void method_6033(float health) { this.health = health; }
    public float method_6032() { return health; }
    /**
     * This is fixed at 20 for every type, while Minecraft reads the max health attribute.
     */
    public final float method_6063() { return 20.0F; }
    public Random method_6051() { return random; }
    public boolean method_6109() { return false; }
    public boolean method_6113() { return sleeping; }
    public class_1799 method_6118(class_1304 slot) { return class_1799.field_8037; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
    /**
     * This removes the entity at once, while Minecraft keeps it for the death animation and
     * removes it later.
     */
    public void method_6078(class_1282 source) { field_6272 = true; field_6213 = 20; method_5650(); }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10548("Health", health);
        nbt.method_10575("DeathTime", (short) field_6213);
        return super.method_5647(nbt);
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        field_6213 = nbt.method_10568("DeathTime");
    }
}
