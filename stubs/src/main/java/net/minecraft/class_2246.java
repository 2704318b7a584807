package net.minecraft;

/** Stand-in for Minecraft's Blocks: the few the host uses. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9639(null, null).method_9634());
    public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16009));
}
