/*
 * Carries an item stack from client to server so pets stored in older item formats can be
 * registered again. The client sends the whole stack. The server compares its "pet_info" tag with
 * every stack in the sender's field_7547 list, records each match in CachedPets and stamps it with
 * the current VERSION.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.utils.CachedPets;

import io.netty.buffer.Unpooled;

import me.shedaniel.architectury.networking.NetworkManager;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ConvertPacket {

    private static final class_2960 PACKET_ID = new class_2960("pickablepets", "convert");

    public static void sendToServer(class_1799 oldStack){
        // Empty stacks are rejected up front because the server reads a "pet_info" tag from the
        // stack it receives.
        if (oldStack.method_7960()) throw new IllegalStateException("ConvertPacket.create called on an empty stack!");
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10793(oldStack);
        NetworkManager.sendToServer(PACKET_ID, buf);
    }


    public static class Server {
        public static void register(){
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 buf, NetworkManager.PacketContext context){
            // The tag is read on the network thread before queueing, so the lambda only captures
            // the decoded compound.
            class_2487 oldType = buf.method_10819().method_7911("pet_info");
            // The sender's own matching items are converted, on the server thread.
            context.queue(() -> {
                for (class_1799 oldStack : context.getPlayer().field_7514.field_7547) {
                    class_2487 type = oldStack.method_7941("pet_info");
                    // Whole tags are compared, so a stack that already carries a different VERSION
                    // is skipped, and a stack with no tag fails equals. oldType is a separate
                    // decoded copy, so writing VERSION into one match does not stop later
                    // identical stacks from matching.
                    if (!oldType.equals(type)) continue;
                    // addOldPet runs before VERSION is written, so the cache is built from the tag
                    // exactly as it was received.
                    CachedPets.addOldPet(type);
                    type.method_10569("VERSION", PetItem.VERSION);
                }
            });
        }
    }
}
