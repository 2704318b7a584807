package net.minecraft.server;

import java.nio.file.Path;
import java.util.UUID;

import me.shedaniel.architectury.event.events.LifecycleEvent;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;

/** Stand-in for Minecraft's integrated server and its client: starts the game and opens the world. */
public class MinecraftServer {
    private final Path runDirectory;
    private final class_3218 overworld;

    public MinecraftServer(Path runDirectory) {
        FabricLoader.launch(runDirectory);
        this.runDirectory = runDirectory;
        overworld = new class_3218(this, new class_310(this).field_1687);
        LifecycleEvent.SERVER_WORLD_LOAD.invoker().act(overworld);
    }

    public Path method_27050(class_5218 worldSavePath) { return runDirectory.resolve("world").resolve(worldSavePath.relativePath); }
    public class_3218 method_30002() { return overworld; }

    public class_3222 join(String name) {
        UUID uuid = UUID.randomUUID();
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(client.field_1687, uuid, name);
        client.field_1687.method_8649(client.field_1724);
        class_3222 player = new class_3222(overworld, uuid, name);
        overworld.method_8649(player);
        return player;
    }

    public void save() { LifecycleEvent.SERVER_WORLD_SAVE.invoker().act(overworld); }
}
