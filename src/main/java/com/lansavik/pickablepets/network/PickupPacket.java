/*
 * Lets a client ask the server to pick up a pet by UUID through a key shortcut. The server drops
 * the request when CONFIG.KeyShortcut is off. Otherwise it searches near the sender for a
 * class_1309 with that UUID and hands the first match to Helper.Pickup, which performs the
 * ownership, config and distance checks itself.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.Helper;
import com.lansavik.pickablepets.utils.OwnableEntity;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import me.shedaniel.architectury.networking.NetworkManager;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class PickupPacket {
    private static final class_2960 PACKET_ID = new class_2960("pickablepets", "input");

    public static void sendToServer(UUID petUUID){
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10797(petUUID);
        NetworkManager.sendToServer(PACKET_ID, buf);
    }


    public static class Server {
        public static void register(){
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 buf, NetworkManager.PacketContext context){
            // The option is checked on receipt, so disabling it drops requests before the buffer
            // is even read.
            if (!PickablePets.CONFIG.KeyShortcut) return;
            class_1657 player = context.getPlayer();
            class_1937 level = player.field_6002;
            UUID petUUID = buf.method_10790();

            // The search area is the sender's bounding box grown by 5.0 on every side. Entities
            // outside it are never found even if CONFIG.PickupDistance is larger, while isPickable
            // still applies PickupDistance to anything inside it.
            context.queue(() -> level.method_8390(class_1309.class, player.method_5829().method_1014(5.0), livingEntity -> livingEntity.method_5667().equals(petUUID)).stream()
                    .findAny()
                    .ifPresent(livingEntity -> {
                        // Matches that are not OwnableEntity are ignored, because Helper.Pickup
                        // casts to that interface without checking.
                        if (livingEntity instanceof OwnableEntity) {
                            Helper.Pickup(livingEntity, player);
                        }
                    }));
        }
    }
}
