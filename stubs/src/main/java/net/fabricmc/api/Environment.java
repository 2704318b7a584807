package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment: marks client-only code. */
public @interface Environment {
    /**
     * Nothing in this stub acts on the mark, while Fabric Loader strips the marked code from the
     * other side.
     */
    EnvType value();
}
