/*
 * Owner lookups on a pet, each of which may be null; PetInfo and the tests cast entities to it.
 */
package com.lansavik.pickablepets.utils;

import java.util.UUID;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public interface OwnableEntity {
    @Nullable
    class_1309 getOwner();

    @Nullable
    UUID getOwnerUUID();
}
