package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

/** Stand-in for AutoConfig. */
public final class AutoConfig {
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        T config = serializerFactory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
        // Unlike AutoConfig, the holder only wraps the one config read here: it is not kept for
        // later lookup by class, and it cannot save or reload.
        return () -> config;
    }
}
