package me.shedaniel.architectury.registry;

import java.util.function.Function;

import net.minecraft.*;

/** Stand-in for Architectury API's BlockEntityRenderers. */
public final class BlockEntityRenderers {
    public static <T extends class_2586> void registerRenderer(class_2591<T> type, Function<class_824, class_827<T>> provider) { class_824.field_4346.renderers.put(type, provider.apply(class_824.field_4346)); }
}
