package me.shedaniel.architectury.registry;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.*;

/** Stand-in for Architectury API's DeferredRegister. */
public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) { this.modId = modId; this.key = key; }
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId, key); }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>();
        entries.add(() -> entry.value = class_2378.method_10230((class_2378<T>) class_2378.ROOT.get(key), new class_2960(modId, id), supplier.get()));
        return entry;
    }

    public void register() { entries.forEach(Runnable::run); }
}
