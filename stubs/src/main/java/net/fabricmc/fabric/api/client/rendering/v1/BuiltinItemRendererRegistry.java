package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.*;

/** Stand-in for Fabric API's BuiltinItemRendererRegistry. */
public final class BuiltinItemRendererRegistry {
    public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
    private final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    /**
     * A second renderer for the same item silently replaces the first here, while Fabric API
     * rejects the duplicate.
     */
    public void register(class_1792 item, DynamicItemRenderer renderer) { renderers.put(item, renderer); }
    public DynamicItemRenderer get(class_1792 item) { return renderers.get(item); }

    public interface DynamicItemRenderer {
        void render(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
    }
}
