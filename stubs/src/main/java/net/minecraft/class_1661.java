package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's PlayerInventory: the 36 main slots. */
public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int field_7545;

    /**
     * The whole stack goes into the first empty slot, with no merging into matching stacks as
     * Minecraft does.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void method_7378(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i) == stack) field_7547.set(i, class_1799.field_8037);
    }
}
