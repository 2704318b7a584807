package net.minecraft;

import blue.endless.jankson.*;
import blue.endless.jankson.api.SyntaxError;

import java.io.*;
import java.util.*;

/** Stand-in for Minecraft's TranslatableText: resolved through the en_us lang files. */
public class class_2588 implements class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) { this.key = key; this.args = args; }
    public String method_11022() { return key; }

    @Override
    public String getString() {
        String namespace = key.split("\\.").length > 1 ? key.split("\\.")[1] : "minecraft";
        String format = LANGUAGES.computeIfAbsent(namespace, ignored -> {
            try (InputStream in = class_2588.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                return in == null ? new JsonObject() : Jankson.builder().build().load(in);
            } catch (IOException | SyntaxError e) {
                throw new IllegalStateException(e);
            }
        }).get(String.class, key);
        // Java's String.format fills the arguments, so any specifier works here, while Minecraft
        // accepts only %s, positional %1$s forms and %%.
        return String.format(format == null ? key : format, Arrays.stream(args).map(arg -> arg instanceof class_2561 ? ((class_2561) arg).getString() : arg).toArray());
    }
}
