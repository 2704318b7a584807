package net.minecraft;

import me.shedaniel.architectury.event.events.client.ClientTickEvent;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's MinecraftClient: its world, its player, the targeted entity and the tick. */
public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public class_746 field_1724;
    public class_1297 field_1692;
    private final class_898 entityRenderDispatcher = new class_898();
    private final MinecraftServer server;

    public class_310(MinecraftServer server) { this.server = server; instance = this; }
    public static class_310 method_1551() { return instance; }
    public MinecraftServer method_1576() { return server; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    /**
     * Only raises field_6012 of the player and fires CLIENT_POST, while Minecraft's tick also
     * ticks the world.
     */
    public void tick() { field_1724.field_6012++; ClientTickEvent.CLIENT_POST.invoker().tick(this); }
}
