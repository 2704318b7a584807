package me.shedaniel.architectury.networking;

import java.util.*;

import net.minecraft.*;

/** Stand-in for Architectury API's NetworkManager: a loopback between client and server. */
public final class NetworkManager {
    private static final Map<String, NetworkReceiver> RECEIVERS = new HashMap<>();

    public static Side s2c() { return Side.S2C; }
    public static Side c2s() { return Side.C2S; }
    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }

    /**
     * Delivers at once, and only to the local client's player; Architectury sends a packet to any
     * player.
     */
    public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) {
        class_1657 client = class_310.method_1551().field_1724;
        if (client.method_5667().equals(player.method_5667())) receive(Side.S2C, id, buf, client);
    }

    public static void sendToServer(class_2960 id, class_2540 buf) {
        class_310 client = class_310.method_1551();
        receive(Side.C2S, id, buf, client.method_1576().method_30002().method_18470(client.field_1724.method_5667()));
    }

    private static void receive(Side side, class_2960 id, class_2540 buf, class_1657 player) {
        NetworkReceiver receiver = RECEIVERS.get(side + " " + id);
        if (receiver != null) receiver.receive(buf, () -> player);
    }

    public enum Side {
        S2C, C2S
    }

    public interface PacketContext {
        class_1657 getPlayer();
        /** The loopback already runs on the game's one thread. */
        default void queue(Runnable task) { task.run(); }
    }

    public interface NetworkReceiver {
        void receive(class_2540 buf, PacketContext context);
    }
}
