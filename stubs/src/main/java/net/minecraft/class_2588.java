package net.minecraft;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's TranslatableText: resolved through assets/<namespace>/lang/en_us.json on the class path. */
public class class_2588 implements class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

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
        return String.format(format == null ? key : format, Arrays.stream(args).map(arg -> arg instanceof class_2561 ? ((class_2561) arg).getString() : arg).toArray());
    }
}
