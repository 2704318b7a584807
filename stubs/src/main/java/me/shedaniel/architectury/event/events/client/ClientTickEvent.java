package me.shedaniel.architectury.event.events.client;

import me.shedaniel.architectury.event.Event;

import net.minecraft.class_310;

/** Stand-in for Architectury API's ClientTickEvent. */
public interface ClientTickEvent {
    Event<Client> CLIENT_POST = new Event<>(Client.class);

    interface Client {
        void tick(class_310 instance);
    }
}
