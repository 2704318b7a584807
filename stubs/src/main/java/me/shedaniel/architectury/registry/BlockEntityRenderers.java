package me.shedaniel.architectury.registry;

import java.util.function.Function;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_824;
import net.minecraft.class_827;

/** Stand-in for Architectury API's BlockEntityRenderers: builds the renderer for the game's dispatcher. */
public final class BlockEntityRenderers {
    public static <T extends class_2586> void registerRenderer(class_2591<T> type, Function<class_824, class_827<T>> provider) { class_824.field_4346.renderers.put(type, provider.apply(class_824.field_4346)); }
}
