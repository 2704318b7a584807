/*
 * Passes each item and its renderer straight on to Fabric API's BuiltinItemRendererRegistry and
 * keeps no state of its own, so every caller can share the single INSTANCE.
 */
package com.lansavik.pickablepets.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1792;

/**
 * Hands the built-in item renderers to the platform; on Fabric, to Fabric API.
 */
@Environment(EnvType.CLIENT)
public class ItemRendererRegistry {
    public static final ItemRendererRegistry INSTANCE = new ItemRendererRegistry();

    public void register(class_1792 item, BuiltinItemRendererRegistry.DynamicItemRenderer renderer) {
        BuiltinItemRendererRegistry.INSTANCE.register(item, renderer);
    }
}
