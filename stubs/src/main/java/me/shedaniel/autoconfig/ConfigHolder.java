package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's ConfigHolder. */
public interface ConfigHolder<T extends ConfigData> {
    /**
     * This stub has only getConfig; AutoConfig's ConfigHolder can also save and reload the config.
     */
    T getConfig();
}
