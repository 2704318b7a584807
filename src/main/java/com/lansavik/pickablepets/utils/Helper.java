/*
 * Holds server-side pickup logic and client-side drawing helpers for pet items. Pickup checks
 * ownership and isPickable, then copies the entity's data into a new PetItem stack's "pet_info"
 * tag. Only if the stack fits in the inventory does it charge XP, cache and broadcast the pet, and
 * remove the entity. renderPet draws a cached entity, and convertOldPet sends an outdated item to
 * the server once.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.items.PetItem;
import com.lansavik.pickablepets.network.ConvertPacket;

import net.minecraft.class_1160;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;

public class Helper {

    /**
     * Takes the entity from the world and puts it into an item
     * @param livingEntity The to be picked up entity
     * @param playerEntity The entity that is picking up the @livingEntity
     */
    public static void Pickup(class_1309 livingEntity, class_1309 playerEntity) {
        // Callers that are not class_3222 players return silently with nothing changed.
        if (!(playerEntity instanceof class_3222)) return;

        class_3222 player = (class_3222) playerEntity;

        // The cast assumes OwnableEntity; PickupPacket checks for that before calling.
        OwnableEntity ownableEntity = (OwnableEntity) livingEntity;
        class_1309 owner = ownableEntity.getOwner();
        // getOwner returns null both when no UUID is stored and when the lookup fails, so either
        // case stops the pickup here.
        if (owner == null) return;

        // getOwnerUUID cannot be null at this point, because getOwner only returns non-null after
        // finding a UUID.
        if (!ownableEntity.getOwnerUUID().equals(player.method_5667())) return;

        if (!isPickable(livingEntity, player)) return;

        class_1799 petStack = new class_1799(PPRegistry.PET_ITEM.get());
        class_2487 type = petStack.method_7911("pet_info");

        // The entity's data is written into the stack's own "pet_info" tag, and the returned tag
        // is kept for the writes that follow.
        type = livingEntity.method_5647(type);
        // "pet_type" stores the entity type id as a string; addOldPet reads it back to recreate
        // the entity.
        type.method_10582("pet_type", class_1299.method_5890(livingEntity.method_5864()).toString());

        // Named pets keep their name on the stack. Others store a translation key built from the
        // type id, so "minecraft:wolf" becomes "entity.minecraft.wolf".
        if (livingEntity.method_16914()) {
            petStack.method_7977(livingEntity.method_5476());
        } else {
            type.method_10582("pet_default_name", "entity." + type.method_10558("pet_type").replace(':', '.'));
        }

        // Stamping the current VERSION keeps getItemRender and convertOldPet from requesting a
        // conversion for new stacks.
        type.method_10569("VERSION", PetItem.VERSION);

        // Everything below runs only if the stack was inserted; with a full inventory nothing is
        // charged and the entity stays in the world.
        if (player.method_7270(petStack)) {
            // PickupCost is passed negated to method_7316 and skipped entirely when method_7337 is
            // true, matching the check in isPickable.
            if (!player.method_7337()) player.method_7316(-PickablePets.CONFIG.PickupCost);
            // The order matters: setPetItem ignores unknown UUIDs, and the broadcast sends nothing
            // for them, so addPet has to come first.
            CachedPets.addPet(livingEntity);
            CachedPets.setPetItem(livingEntity.method_5667(), true);
            CachedPets.sendPetsToPlayers(playerEntity.field_6002, livingEntity.method_5667());
            // The entity is removed only after its record has been cached and sent.
            livingEntity.method_5650();
            // The pitch is 1.0 plus 0.2 times the difference of two random floats, which falls
            // between 0.8 and 1.2. For example, 0.7 and 0.2 give 1.1.
            player.method_5783(class_3417.field_14815, 1.0F, (player.method_6051().nextFloat() - player.method_6051().nextFloat()) * 0.2F + 1.0F);
        }
    }

    /**
     * Does all the checks that are needed to Pickup a pet
     * @param livingEntity pet being picked up
     * @param playerEntity player wanting to pickup a pet
     * @return true if the pet can be pickup
     */
    private static boolean isPickable(class_1309 livingEntity, class_1657 playerEntity){
        // Checks run in this order. Every refusal except the inventory limit shows a translated
        // message to the player.
        if (PickablePets.CONFIG.BlacklistedPets.contains(class_1299.method_5890(livingEntity.method_5864()).toString())) {
            playerEntity.method_7353(new class_2588("message.pickablepets.blacklist"), true);
            return false;
        }

        // A limit of zero or less disables this check. With a limit of 3 and three PetItem slots
        // already filled, the pickup is refused silently.
        if (PickablePets.CONFIG.MaxPetsInInventory > 0){
            if (countSlotMatchingItem(playerEntity) >= PickablePets.CONFIG.MaxPetsInInventory){
                return false;
            }
        }

        if (!livingEntity.method_5805()) {
            playerEntity.method_7353(new class_2588("message.pickablepets.dead"), true);
            return false;
        }

        if (livingEntity.method_6109() && PickablePets.CONFIG.OnlyAdults) {
            playerEntity.method_7353(new class_2588("message.pickablepets.baby"), true);
            return false;
        }

        if (livingEntity.method_6113()) {
            playerEntity.method_7353(new class_2588("message.pickablepets.sleep"), true);
            return false;
        }

        double distance = playerEntity.method_5739(livingEntity);
        // PickupDistance is compared with the result of method_5739.
        if (distance > PickablePets.CONFIG.PickupDistance) {
            playerEntity.method_7353(new class_2588("message.pickablepets.far"), true);
            return false;
        }

        // Players for whom method_7337 is true skip the XP check, just as they skip the charge in
        // Pickup.
        if (!playerEntity.method_7337()) {
            if (playerEntity.field_7520 < PickablePets.CONFIG.PickupCost) {
                playerEntity.method_7353(new class_2588("message.pickablepets.noxp"), true);
                return false;
            }
        }

        return true;
    }

    private static int countSlotMatchingItem(class_1657 player) {
        class_1661 inventory = player.field_7514;
        int petItemCount = 0;
        // Counts slots rather than items, and only in field_7547, so one slot holding several
        // PetItems counts as one.
        for (int i = 0; i < inventory.field_7547.size(); i++) {
            if (!inventory.field_7547.get(i).method_7960()){
                if (PPRegistry.PET_ITEM.get().equals(inventory.field_7547.get(i).method_7909())) {
                    petItemCount++;
                }
            }
        }
        return petItemCount;
    }

    public static void renderPet(class_1309 entity, class_4587 poseStack, class_4597 bufferSource, int light, class_898 entityRenderDispatcher, float rotation, float scaleIn) {
        if (entity != null) {
            poseStack.method_22903();

            // Dividing by method_17682 renders entities of different heights at a similar size;
            // for example, scaleIn 0.5 with a height of 2.0 gives a scale of 0.25.
            float scale = scaleIn / entity.method_17682();
            poseStack.method_22904(0.5D, 0.125D, 0.5D);

            poseStack.method_22907(class_1160.field_20704.method_23214(rotation));

            // An extra -90 degree rotation is added only when field_6213 is exactly 20.
            if (entity.field_6213 == 20) {
                poseStack.method_22907(class_1160.field_20706.method_23214(-90.0f));
            }

            // The inner push limits the scale to the render call, and the two pops match the two
            // pushes.
            poseStack.method_22903();
            poseStack.method_22905(scale, scale, scale);
            // method_3948 is switched to false for this one render call and switched back to true
            // afterwards.
            entityRenderDispatcher.method_3948(false);
            entityRenderDispatcher.method_3954(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, poseStack, bufferSource, light);
            entityRenderDispatcher.method_3948(true);
            poseStack.method_22909();
            poseStack.method_22909();
        }
    }

    public static void convertOldPet(class_1799 oldStack){
        class_2487 type = oldStack.method_7911("pet_info");
        // Stacks already at the current VERSION return early, so at most one conversion request is
        // sent per stack.
        if (type.method_10545("VERSION") && type.method_10550("VERSION") == PetItem.VERSION) return;
        ConvertPacket.sendToServer(oldStack);
        type.method_10569("VERSION", PetItem.VERSION);
    }

}
