package me.shedaniel.architectury.registry;

import java.util.function.Supplier;

/** Stand-in for Architectury API's RegistrySupplier. */
public class RegistrySupplier<T> implements Supplier<T> {
    T value;

    @Override
    public T get() { return value; }
}
