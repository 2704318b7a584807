/*
 * Mixes into class_1321 so its instances satisfy OwnableEntity, in the same way AbstractHorseMixin
 * does for class_1496. The owner UUID is read through the shadowed key field_6320, and getOwner
 * looks it up in field_6002. A missing UUID or a failed lookup yields null.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.OwnableEntity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_2940;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1321.class)
public abstract class TamableAnimalMixin extends class_1429 implements OwnableEntity {

    /**
     * Shadowed static key owned by class_1321, so this mixin and the target class read the same
     * entry.
     */
    @Shadow @Final protected static class_2940<Optional<UUID>> field_6320;

    protected TamableAnimalMixin(class_1299<? extends class_1429> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    @Nullable
    public class_1309 getOwner(){
        // A lookup that throws IllegalArgumentException counts as having no owner instead of
        // failing the caller.
        try {
            UUID uuid = this.getOwnerUUID();
            return uuid == null ? null : this.field_6002.method_18470(uuid);
        } catch (IllegalArgumentException illegalArgumentException) {
            return null;
        }
    }

    @Override
    @Nullable
    public UUID getOwnerUUID(){
        // Turns an empty Optional into null; Helper.Pickup relies on this to stop the pickup.
        return this.field_6011.method_12789(field_6320).orElse(null);
    }

}
