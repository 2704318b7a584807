/*
 * Hooks the tail of class_1309's die method. When field_9236 is false and the shadowed field_6272
 * is true, it marks the dying entity's cached pet record as dead. It then pushes that record to
 * every player in the entity's level.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    @Shadow protected boolean field_6272;

    public LivingEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "die", at = @At("TAIL"))
    private void dieImpl(class_1282 damageSource, CallbackInfo ci){
        // field_9236 must be false here, which is the same condition sendPetsToPlayers requires.
        // killPet and sendPetsToPlayer silently do nothing for UUIDs that are not cached.
        if (!this.field_6002.field_9236 && this.field_6272) {
            CachedPets.killPet(this.method_5667());
            CachedPets.sendPetsToPlayers(field_6002, this.method_5667());
        }
    }
}
