/*
 * Defines the revive altar block, whose state carries an ACTIVE flag and a horizontal FACING. On
 * the server, using the configured revive item on it asks the block entity to revive a pet and
 * consumes one item on success. Removing an active altar that holds a pet updates CachedPets and
 * notifies players. On the client, an active altar whose pet is not alive emits particles. The
 * light level follows ACTIVE.
 */
package com.lansavik.pickablepets.blocks;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ReviveAltarBlock extends class_2248 implements class_2343 {
    /**
     * Drives the light level, the particles and the cleanup when the block is removed.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    public static final class_2753 FACING = class_2383.field_11177;

    public ReviveAltarBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is inactive and facing field_11043; both properties must be declared
        // in method_9515 for these calls to work.
        this.method_9590(this.field_10647.method_11664().method_11657(ACTIVE, false).method_11657(FACING, class_2350.field_11043));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_1922 blockGetter) {
        // Only reachable when the altar is enabled, because that is the only case in which this
        // block is registered.
        return PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get().method_11032();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // Returns field_5811 on the client side. Every other path also returns field_5811, except
        // a successful revive, which returns field_5812.
        if(level.field_9236) return class_1269.field_5811;

        class_1799 itemStack = player.method_6118(class_1304.field_6173);
        if(!itemStack.method_7960()) {
            // Compared below in its "namespace:path" string form. For example, a
            // ReviveAltarReviveItem of "minecraft:golden_apple" matches only that exact item.
            class_2960 resourceLocation = class_2378.field_11142.method_10221(itemStack.method_7909());

            if (resourceLocation != null) {
                if (resourceLocation.toString().equals(PickablePets.CONFIG.ReviveAltarReviveItem)) {
                    if (((ReviveAltarBlockEntity) level.method_8321(blockPos)).tryRevivePet(player)) {
                        // One item is consumed unless player.method_7337() is true, and only after
                        // tryRevivePet has succeeded.
                        if (!player.method_7337()) itemStack.method_7934(1);
                        return class_1269.field_5812;
                    }
                }
            }
        }

        return class_1269.field_5811;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void method_9536(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2680 replaceState, boolean moved) {
        // Runs on the server when the old state was active. It does not compare replaceState, so
        // it also fires when this block is replaced by another state of itself.
        if (!level.field_9236 && blockState.method_11654(ACTIVE) && level.method_8321(blockPos) instanceof ReviveAltarBlockEntity) {
            ReviveAltarBlockEntity blockEntity = (ReviveAltarBlockEntity) level.method_8321(blockPos);
            if (blockEntity.hasPet()) {
                // Marks the pet as no longer on an altar and pushes that change to players before
                // the block entity forgets its UUID.
                CachedPets.setPetAltar(blockEntity.getPetUUID(), false);
                CachedPets.sendPetsToPlayers(level, blockEntity.getPetUUID());

                blockEntity.clearPet();
            }
        }

        super.method_9536(blockState, level, blockPos, replaceState, moved);
    }

    public static int getLightLevel(class_2680 blockState) {
        // Used through method_9631 in PPRegistry: an active altar gives level 7 and an inactive
        // one gives 0.
        return blockState.method_11654(ACTIVE) ? 7 : 0;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        // Faces the opposite (method_10153) of the context's method_8042 direction, and always
        // starts inactive.
        return this.method_9564().method_11657(ACTIVE, false).method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // Mirroring is done as the rotation that the mirror maps FACING to, which reuses
        // method_9598.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, Random randomSource) {
        // Each tick emits nothing unless particles are enabled, the side is the client, the altar
        // is active, the block entity is an altar and its pet is not alive.
        if(!PickablePets.CONFIG.ReviveAltarParticles) return;

        if (!level.field_9236) return;
        if (!blockState.method_11654(ACTIVE)) return;

        class_2586 blockEntity = level.method_8321(blockPos);
        if (!(blockEntity instanceof ReviveAltarBlockEntity)) return;
        if (((ReviveAltarBlockEntity) blockEntity).isPetAlive()) return;

        for (int particle = 0; particle < 5; particle++) {
            // Each particle starts at the top centre of the block, for example at 10.5, 65.0, 3.5
            // for a block at 10, 64, 3.
            double x = blockPos.method_10263() + 0.5d;
            double y = blockPos.method_10264() + 1.0d;
            double z = blockPos.method_10260() + 0.5d;

            // Each velocity component is nextFloat times 0.01 times -1, 0 or 1, so it stays within
            // minus to plus 0.01 and is zero about a third of the time. For example, 0.4 and -1
            // give -0.004.
            double dx = randomSource.nextFloat() * 0.01D * nextIntBetweenInclusive(randomSource,-1, 1);
            double dy = randomSource.nextFloat() * 0.01D * nextIntBetweenInclusive(randomSource,-1, 1);
            double dz = randomSource.nextFloat() * 0.01D * nextIntBetweenInclusive(randomSource,-1, 1);

            level.method_8406(class_2398.field_23190, x, y, z, dx, dy, dz);
        }
    }

    private int nextIntBetweenInclusive(Random random, int min, int max) {
        // For min -1 and max 1, nextInt(3) gives 0 to 2, and adding min shifts that to -1 to 1.
        return random.nextInt(max - min + 1) + min;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Declares both properties. Without this, setting them in the constructor, on placement,
        // on rotation or on mirroring would fail.
        builder.method_11667(ACTIVE, FACING);
    }
}
