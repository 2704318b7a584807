package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_1937 mirror) {
        super(false, mirror);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() { return server; }
}
