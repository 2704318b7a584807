package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/** Stand-in for AutoConfig's ConfigSerializer. */
public interface ConfigSerializer<T extends ConfigData> {
    /**
     * This stub has only deserialize; AutoConfig's ConfigSerializer can also serialize a config.
     */
    T deserialize();

    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
