package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public class class_2960 {
    private final String namespace, path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * No character check is made here, while Minecraft rejects invalid ids.
     */
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
