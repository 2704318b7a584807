/*
 * Sets up the mod's shared side. The config is loaded as soon as the class initializes, and init()
 * then registers content and server packet handlers. init() also hooks pet caching into world load
 * and save.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.network.ConvertPacket;
import com.lansavik.pickablepets.network.ManagePetsPacket;
import com.lansavik.pickablepets.network.PickupPacket;
import com.lansavik.pickablepets.utils.CachedPets;

import me.shedaniel.architectury.event.events.LifecycleEvent;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.class_5218;

public class PickablePets {
    public static final String MOD_ID = "pickablepets";

    /**
     * Read by PPRegistry's static fields, so the config is loaded before any registry entry is
     * decided.
     */
    public static final PPConfig CONFIG = AutoConfig.register(PPConfig.class, JanksonConfigSerializer::new).getConfig();

    /**
     * Registry setup runs before the packet handlers and world hooks, so that registered entries
     * exist by the time they are used.
     */
    public static void init() {
        PPRegistry.register();

        ConvertPacket.Server.register();
        PickupPacket.Server.register();

        ManagePetsPacket.Server.register();

        // The lambda ignores which level fired the event and always resolves the server's "data"
        // location, so every level's load targets the same cache.
        LifecycleEvent.SERVER_WORLD_LOAD.register(serverLevel -> CachedPets.load(serverLevel.method_8503().method_27050(new class_5218("data")), serverLevel.method_8503()));
        LifecycleEvent.SERVER_WORLD_SAVE.register(serverLevel -> CachedPets.save(serverLevel.method_8503().method_27050(new class_5218("data"))));
    }
}
