package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's KeyBinding: a press of its key makes wasPressed true once. */
public class class_304 {
    /** The bindings in the game's options. */
    public static final List<class_304> KEYS = new ArrayList<>();
    private final int code;
    private int timesPressed;

    /**
     * Unlike Minecraft's, this constructor doesn't register the binding, so it joins KEYS only
     * when added there.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.code = code; }

    public static void onKeyPressed(int code) {
        for (class_304 key : KEYS) {
            if (key.code == code) key.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
