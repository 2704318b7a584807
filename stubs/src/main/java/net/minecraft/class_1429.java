package net.minecraft;

/** Stand-in for Minecraft's AnimalEntity (with PassiveEntity's age); the host's cow. */
public class class_1429 extends class_1309 {
    private int age;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }
    public void method_5614(int age) { this.age = age; }

    @Override
    public boolean method_6109() { return age < 0; }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10569("Age", age);
        return super.method_5647(nbt);
    }

    @Override
    public void method_5651(class_2487 nbt) { super.method_5651(nbt); age = nbt.method_10550("Age"); }
}
