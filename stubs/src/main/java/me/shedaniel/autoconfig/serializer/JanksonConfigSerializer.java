package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import net.fabricmc.loader.FabricLoader;

/** Stand-in for AutoConfig's JanksonConfigSerializer: config/<name>.json5, written with the defaults when absent. */
public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Path path;
    private final Class<T> configClass;
    private final Jankson jankson = Jankson.builder().build();

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        path = FabricLoader.getConfigDir().resolve(definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return jankson.fromJson(jankson.load(path.toFile()), configClass);
            T config = configClass.newInstance();
            Files.createDirectories(path.getParent());
            Files.write(path, jankson.toJson(config).toJson(true, true).getBytes(StandardCharsets.UTF_8));
            return config;
        } catch (IOException | SyntaxError | ReflectiveOperationException e) {
            // Every read, parse or reflection failure becomes an IllegalStateException here, while
            // AutoConfig throws its SerializationException.
            throw new IllegalStateException(e);
        }
    }
}
