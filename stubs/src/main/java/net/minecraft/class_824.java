package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's BlockEntityRenderDispatcher. */
public class class_824 {
    public static final class_824 field_4346 = new class_824();
    public final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();

    /**
     * Passes light 0, while Minecraft takes light from the world.
     */
    public <E extends class_2586> void method_3555(E blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) { ((class_827<E>) renderers.get(blockEntity.method_11017())).method_3569(blockEntity, tickDelta, matrices, vertexConsumers, 0, 0); }
}
