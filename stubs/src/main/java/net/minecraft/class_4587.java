package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's MatrixStack: keeps the transforms it is given, in order. */
public class class_4587 {
    public final List<String> transforms = new ArrayList<>();

    public void method_22903() { transforms.add("push"); }
    public void method_22904(double x, double y, double z) { transforms.add("translate " + x + " " + y + " " + z); }
    public void method_22905(float x, float y, float z) { transforms.add("scale " + x + " " + y + " " + z); }
    public void method_22907(class_1158 quaternion) { transforms.add("rotate " + quaternion); }
    public void method_22909() { transforms.add("pop"); }
}
