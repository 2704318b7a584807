/*
 * Sends a fixed translation key from the server to one player on the "pickablepets:chat" channel.
 * The client receiver reads the key and shows it as translated text. Client.register must have run
 * on the client before such packets arrive.
 */
package com.lansavik.pickablepets.network;

import io.netty.buffer.Unpooled;

import me.shedaniel.architectury.networking.NetworkManager;

import net.minecraft.class_2540;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ChatPacket {

    private static final class_2960 PACKET_ID = new class_2960("pickablepets", "chat");

    public static void sendToPlayer(class_3222 player){
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Only the key travels; the text is translated on the receiving client.
        buf.method_10814("message.pickablepets.spawn");
        NetworkManager.sendToPlayer(player, PACKET_ID, buf);
    }

    public static class Client {
        public static void register(){
            NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, ChatPacket.Client::receive);
        }

        public static void receive(class_2540 buf, NetworkManager.PacketContext context){
            // The string is read only when method_7340 is true for the context player. Display is
            // deferred through queue so it runs on the client thread rather than the network
            // thread.
            if (context.getPlayer().method_7340()) {
                String chatMessage = buf.method_19772();
                context.queue(() -> context.getPlayer().method_7353(new class_2588(chatMessage), true));
            }
        }
    }
}
