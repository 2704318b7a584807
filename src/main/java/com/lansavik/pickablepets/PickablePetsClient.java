/*
 * Sets up the client side. It binds a pickup key whose presses, checked every client tick, send a
 * pickup request to the server, and it registers the client packet handlers. Renderers are
 * registered separately, after the registry entries exist.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarRenderer;
import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.items.PetItemRenderer;
import com.lansavik.pickablepets.network.ChatPacket;
import com.lansavik.pickablepets.network.ManagePetsPacket;
import com.lansavik.pickablepets.network.PickupPacket;

import me.shedaniel.architectury.event.events.client.ClientTickEvent;
import me.shedaniel.architectury.registry.BlockEntityRenderers;
import me.shedaniel.architectury.registry.KeyBindings;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class PickablePetsClient {
    /**
     * Defaults to the G key under the mod's own category, using translation keys for both labels.
     */
    private static final class_304 KEY = new class_304("key.pickablepets.pickup", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.pickablepets.mod");

    public static void init() {
        KeyBindings.registerKeyBinding(KEY);
        ClientTickEvent.CLIENT_POST.register(client -> {
            // Runs after each client tick. It skips the tick when field_1692 is null, and
            // otherwise sends the id from its method_5667.
            if(KEY.method_1436() && client.field_1692 != null) PickupPacket.sendToServer(client.field_1692.method_5667());
        });

        ChatPacket.Client.register();

        ManagePetsPacket.Client.register();
    }

    @SuppressWarnings("ConstantConditions")
    public static void registerRenderers() {
        // The calls to get() here need the registry entries to exist already, so this must run
        // after PPRegistry.register().
        ItemRendererRegistry.INSTANCE.register(PPRegistry.PET_ITEM.get(), new PetItemRenderer());
        // The flag is checked first because REVIVE_ALTAR_BLOCKENTITY is null when the altar is
        // disabled.
        if (PickablePets.CONFIG.ReviveAltar) BlockEntityRenderers.registerRenderer(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), ReviveAltarRenderer::new);
    }
}
