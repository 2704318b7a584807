package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's PlayerEntity: inventory, levels, creative flag, messages kept for reading. */
public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661();
    public int field_7520;
    public class_2350 facing = class_2350.field_11043;
    public boolean creative;
    public final List<class_2561> messages = new ArrayList<>();
    private final String name;

    protected class_1657(class_1937 world, UUID uuid, String name) { super(class_1299.field_6097, world); method_5826(uuid); this.name = name; }
    public boolean method_7270(class_1799 stack) { return field_7514.method_7394(stack); }
    public void method_7316(int levels) { field_7520 += levels; }
    public boolean method_7337() { return creative; }
    public boolean method_7340() { return false; }
    /**
     * actionBar is ignored, and the message is only stored, while Minecraft sends it to the
     * player's client.
     */
    public void method_7353(class_2561 message, boolean actionBar) { messages.add(message); }

    /**
     * Any slot gives the selected hotbar stack here, while Minecraft maps each slot to a hand or
     * armor.
     */
    @Override
    public class_1799 method_6118(class_1304 slot) { return field_7514.field_7547.get(field_7514.field_7545); }

    @Override
    public class_2561 method_5477() { return new class_2585(name); }
}
