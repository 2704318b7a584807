/*
 * Moves pet records between client and server on the "pickablepets:manager" channel. A client
 * missing a pet calls sendToServer with its UUID. The server answers through
 * CachedPets.sendPetsToPlayer, which calls sendToPlayer with the UUID and the saved PetInfo tag.
 * The client then stores that record through CachedPets.getPetFromServer. Each side's receiver
 * must be registered before packets arrive.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.utils.CachedPets;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import me.shedaniel.architectury.networking.NetworkManager;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class ManagePetsPacket {
    private static final class_2960 PACKET_ID = new class_2960("pickablepets", "manager");

    public static void sendToPlayer(UUID petUUID, class_2487 pet, class_3222 player){
        class_2540 buf = new class_2540(Unpooled.buffer());
        // The UUID is written first and the tag second; Client.receive reads them back in the same
        // order.
        buf.method_10797(petUUID);
        buf.method_10794(pet);
        NetworkManager.sendToPlayer(player, PACKET_ID, buf);
    }

    public static void sendToServer(UUID uuid){
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(uuid);
        NetworkManager.sendToServer(PACKET_ID, buf);
    }


    public static class Client {
        public static void register(){
            NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, Client::receive);
        }

        public static void receive(class_2540 buf, NetworkManager.PacketContext context){
            // The UUID and tag are read before queueing, so the queued task works only on plain
            // values.
            if (!context.getPlayer().method_7340()) return;
            UUID petUUID = buf.method_10790();
            class_2487 petTag = buf.method_10798();
            // The record is loaded into the level taken from class_310.method_1551().field_1687 at
            // the moment the task runs.
            context.queue(() -> CachedPets.getPetFromServer(petUUID, petTag, class_310.method_1551().field_1687));
        }
    }

    public static class Server {
        public static void register(){
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 buf, NetworkManager.PacketContext context){
            // The server handler goes on only when method_7340 is false, the opposite of the
            // client check. Only then is the sender cast to class_3222. An unknown UUID produces
            // no reply, because sendPetsToPlayer returns early.
            if (!context.getPlayer().method_7340()) {
                class_3222 player = (class_3222) context.getPlayer();
                UUID uuid = buf.method_10790();
                context.queue(() -> CachedPets.sendPetsToPlayer(player, uuid));
            }
        }
    }
}
