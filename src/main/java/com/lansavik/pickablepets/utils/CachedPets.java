/*
 * Keeps a static, UUID-keyed map of PetInfo records for pets held in items or altars. The server
 * fills it when pets are picked up, converted from old items or loaded from pets.dat, and pushes
 * single records to clients through ManagePetsPacket. Clients fill their own copy from those
 * replies and request missing entries through getRender. load must run first, since it sets
 * overworldLevel, which addOldPet needs. save both writes the map to disk and prunes it.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.network.ConvertPacket;
import com.lansavik.pickablepets.network.ManagePetsPacket;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class CachedPets {

    /**
     * Returns null for an unknown UUID and, unlike getRender, never asks the server.
     */
    public static class_1309 getPet(UUID uuid){
        if (pets.containsKey(uuid)) {
            return pets.get(uuid).getPetEntity();
        }
        return null;
    }
    @Environment(EnvType.CLIENT)
    public static class_1309 getRender(UUID uuid){
        // On a miss it sends a request and returns null. The entity only appears on a later call,
        // after getPetFromServer has stored the reply, and every miss before then sends another
        // request.
        if (pets.containsKey(uuid)) {
            return pets.get(uuid).getRender();
        }
        else {
            // Pet is not cached yet, so ask the server for it
            ManagePetsPacket.sendToServer(uuid);
        }
        return null;
    }


    @Environment(EnvType.CLIENT)
    public static class_1309 getItemRender(class_1799 petStack){
        class_2487 type = petStack.method_7911("pet_info");
        // Missing or outdated VERSION values trigger one conversion request, and VERSION is then
        // written into the local tag. When VERSION was missing, the first block sets it, so the
        // second check passes and only one packet is sent for that stack.
        if (!type.method_10545("VERSION")) {
            ConvertPacket.sendToServer(petStack);
            type.method_10569("VERSION", PetItem.VERSION);
        }

        if (type.method_10550("VERSION") != PetItem.VERSION){
            ConvertPacket.sendToServer(petStack);
            type.method_10569("VERSION", PetItem.VERSION);
        }

        // Only item tags that hold a UUID can produce a render; all others return null.
        if (type.method_10545("UUID")) {
            return CachedPets.getRender(type.method_25926("UUID"));
        }
        return null;
    }

    public static String getOwner(UUID uuid){
        if (pets.containsKey(uuid)) {
            return pets.get(uuid).getOwner();
        }
        return "";
    }

    /**
     * Rebuilds a pet from an old item tag inside overworldLevel. The entity type comes from
     * "pet_type" and its state is applied with method_5651. The pet is then cached or updated,
     * flagged as in an item and broadcast. It does nothing until load has set overworldLevel.
     */
    public static void addOldPet(@Nullable class_2487 type){
        if (overworldLevel == null) return;
        Optional<class_1299<?>> entityType = class_1299.method_5898(type.method_10558("pet_type"));
        if (!entityType.isPresent()) {
            System.out.println("FAILED GETTING TYPE");
            return;
        }

        class_1309 entity = (class_1309) entityType.get().method_5883(overworldLevel);
        if (entity == null) {
            System.out.println("FAILED CREATING ENTITY");
            return;
        }
        // Types that are not OwnableEntity are only logged; no record is created.
        if (!(entity instanceof OwnableEntity)) {
            System.out.println("NOT TAMABLE ENTITY");
        }
        else {
            entity.method_5651(type);
            // The key is read after method_5651 has applied the tag, so converting the same pet
            // again updates its existing record instead of adding a second one.
            if (pets.containsKey(entity.method_5667())) {
                pets.get(entity.method_5667()).updateEntity(entity);
            }
            else {
                // "owner_name" is used only when creating a record; an existing record keeps the
                // owner it already has.
                pets.put(entity.method_5667(), new PetInfo(entity, type.method_10558("owner_name")));
            }

            pets.get(entity.method_5667()).setInItem(true);
            sendPetsToPlayers(overworldLevel, entity.method_5667());
        }
    }

    /**
     * Used on live pickups. It does not set the in-item flag, so Helper.Pickup calls setPetItem
     * right after it.
     */
    public static void addPet(class_1309 entity){
        if (pets.containsKey(entity.method_5667())) {
            pets.get(entity.method_5667()).updateEntity(entity);
        }
        else {
            pets.put(entity.method_5667(), new PetInfo(entity));
        }
    }

    /**
     * The flag setters and queries below ignore unknown UUIDs, and the queries return false for
     * them. A pet that is not cached therefore reads as not in an altar, not in an item and not
     * alive.
     */
    public static void setPetAltar(UUID uuid, boolean isInAltar){
        if (!pets.containsKey(uuid)) return;
        pets.get(uuid).setInAltar(isInAltar);
    }

    public static boolean isInAltar(UUID uuid){
        if (!pets.containsKey(uuid)) return false;
        return pets.get(uuid).isInAltar();
    }

    public static void setPetItem(UUID uuid, boolean isInItem){
        if (!pets.containsKey(uuid)) return;
        pets.get(uuid).setInItem(isInItem);
    }

    public static boolean isInItem(UUID uuid){
        if (!pets.containsKey(uuid)) return false;
        return pets.get(uuid).isInItem();
    }

    public static void killPet(UUID uuid){
        if (!pets.containsKey(uuid)) return;
        pets.get(uuid).markDead();
    }

    public static void revivePet(UUID uuid){
        if (!pets.containsKey(uuid)) return;
        pets.get(uuid).revive();
    }

    public static boolean isPetAlive(UUID uuid){
        if (!pets.containsKey(uuid)) return false;
        return pets.get(uuid).isAlive();
    }

    /**
     * Only records flagged as in an item or in an altar are written, and the in-memory map is cut
     * down to those same records. For example, with one pet in an item, one in an altar and one in
     * neither, two entries are written and the third is dropped from memory.
     */
    public static void save(Path path){
        class_2499 listTag = new class_2499();

        // Kept records are gathered in a separate map so pets is not changed while its entrySet is
        // being iterated.
        TreeMap<UUID, PetInfo> keptPets = new TreeMap<>();

        for(Map.Entry<UUID, PetInfo> petEntry : pets.entrySet()) {
            if (petEntry.getValue().isInItem() || petEntry.getValue().isInAltar()) {
                class_2487 entryTag = new class_2487();

                // Each list entry holds a "Key" UUID and a "Value" compound from PetInfo.save,
                // which is the layout load reads back.
                entryTag.method_25927("Key", petEntry.getKey());
                entryTag.method_10566("Value", petEntry.getValue().save(new class_2487()));
                listTag.add(entryTag);
                keptPets.put(petEntry.getKey(), petEntry.getValue());
            }
        }

        pets.clear();
        pets.putAll(keptPets);
        class_2487 compoundTag = new class_2487();
        compoundTag.method_10566("pets", listTag);

        // Missing parent directories are created so that pets.dat can be written inside path.
        if (!path.toFile().exists()) {
            path.toFile().mkdirs();
        }

        File file = new File(path.toFile(), "pets.dat");
        try {
            class_2507.method_30614(compoundTag, file);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked and reach the caller of save.
            throw new RuntimeException(e);
        }
    }

    public static void load(Path path, MinecraftServer server){
        // overworldLevel is set before the file check, so addOldPet also works on worlds that have
        // no pets.dat yet.
        overworldLevel = server.method_30002();

        File file = new File(path.toFile(), "pets.dat");
        if (!file.exists()) return;

        class_2487 compoundTag;
        try {
            compoundTag = class_2507.method_30613(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if (compoundTag == null){
            return;
        }

        // A file without "pets" leaves the current map as it is; the map is cleared only when a
        // list is about to be reloaded.
        if (!compoundTag.method_10545("pets")) return;

        pets.clear();
        class_2499 listTag = compoundTag.method_10554("pets", 10);
        for(class_2520 tag : listTag) {
            // List entries that are not class_2487 compounds are skipped.
            if (tag instanceof class_2487) {
                class_2487 compound = (class_2487) tag;
                class_2487 petTag = compound.method_10562("Value");
                UUID uuid = compound.method_25926("Key");
                PetInfo petInfo = new PetInfo();
                petInfo.load(uuid, petTag, overworldLevel);
                pets.put(uuid, petInfo);
            }
        }
    }

    /**
     * Nothing is sent when field_9236 is true. Otherwise every player returned by method_18456
     * gets the same record, and players in other levels get nothing.
     */
    public static void sendPetsToPlayers(class_1937 level, UUID requestedUUID){
        if (level.field_9236) return;

        level.method_18456().forEach(player -> sendPetsToPlayer((class_3222) player, requestedUUID));
    }

    public static void sendPetsToPlayer(class_3222 player, UUID requestedUUID){
        // Uncached UUIDs get no reply, so the client's getRender keeps returning null for them.
        if (!pets.containsKey(requestedUUID)) return;
        ManagePetsPacket.sendToPlayer(requestedUUID, pets.get(requestedUUID).save(new class_2487()), player);
    }

    @Environment(EnvType.CLIENT)
    public static void getPetFromServer(UUID petUUID, class_2487 petTag, class_1937 level){
        PetInfo serverPet = new PetInfo();
        serverPet.load(petUUID, petTag, level);
        pets.remove(petUUID);
        pets.put(petUUID, serverPet);
    }

    /**
     * Static, so every caller in the process shares this one map. Being a TreeMap, it makes save
     * write entries in UUID order.
     */
    private static final TreeMap<UUID, PetInfo> pets = new TreeMap<>();
    /**
     * Set only by load and null until then; addOldPet checks for that.
     */
    private static class_1937 overworldLevel;
}
