package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ServerPlayerEntity, with the game's right-click on a block. */
public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, UUID uuid, String name) { super(world, uuid, name); }

    /** A right-click on a block: the block's onUse first, then, if it passes, the held item's useOnBlock. */
    public class_1269 interactBlock(class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(pos, side);
        class_2680 state = field_6002.method_8320(pos);
        // Calls onUse even for a sneaking player holding items, while Minecraft skips it then and
        // goes straight to the item.
        class_1269 result = state.method_26204().method_9534(state, field_6002, pos, this, class_1268.field_5808, hit);
        class_1799 stack = method_6118(class_1304.field_6173);
        if (result != class_1269.field_5811 || stack.method_7960()) return result;
        return stack.method_7909().method_7884(new class_1838(this, class_1268.field_5808, hit));
    }
}
