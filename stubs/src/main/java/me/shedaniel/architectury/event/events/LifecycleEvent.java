package me.shedaniel.architectury.event.events;

import me.shedaniel.architectury.event.Event;

import net.minecraft.class_3218;

/** Stand-in for Architectury API's LifecycleEvent: the server world's load and save. */
public interface LifecycleEvent {
    Event<ServerWorldState> SERVER_WORLD_LOAD = new Event<>(ServerWorldState.class);
    Event<ServerWorldState> SERVER_WORLD_SAVE = new Event<>(ServerWorldState.class);

    interface ServerWorldState {
        void act(class_3218 world);
    }
}
