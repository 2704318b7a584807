/*
 * Builds the mod's deferred registers for blocks, block entities and items, and declares every
 * entry as a static field at class initialization. The altar block, its block entity and its block
 * item are created only when the config's ReviveAltar flag is on; otherwise those fields are null.
 * The pet item is registered whatever the flag says. Nothing is committed until register() runs,
 * and the suppliers are evaluated lazily, so the fields can refer to each other through get().
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.items.PetItem;

import java.util.function.Supplier;

import me.shedaniel.architectury.registry.DeferredRegister;
import me.shedaniel.architectury.registry.RegistrySupplier;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class PPRegistry {
    /**
     * These three registers must be declared above the entry fields, because static initializers
     * run in order and each create method writes into them.
     */
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(PickablePets.MOD_ID, class_2378.field_25105);
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(PickablePets.MOD_ID, class_2378.field_25073);
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(PickablePets.MOD_ID, class_2378.field_25108);

    /**
     * This field stays null when ReviveAltar is off, so every user checks the same flag before
     * calling get().
     */
    public static final RegistrySupplier<class_2248> REVIVE_ALTAR = PickablePets.CONFIG.ReviveAltar ? createBlock("altar", () -> new ReviveAltarBlock(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16009).method_29292().method_9629(1, 1200).method_9631(ReviveAltarBlock::getLightLevel).method_22488())) : null;

    /**
     * The supplier calls REVIVE_ALTAR.get() only when it is evaluated, so it relies on the altar
     * block being registered before it. Both fields share one flag, so REVIVE_ALTAR is never null
     * here.
     */
    public static final RegistrySupplier<class_2591<ReviveAltarBlockEntity>> REVIVE_ALTAR_BLOCKENTITY = PickablePets.CONFIG.ReviveAltar ? createBlockEntity("altar", () -> class_2591.class_2592.method_20528(ReviveAltarBlockEntity::new, REVIVE_ALTAR.get()).method_11034(null)) : null;

    /**
     * Created unconditionally, so the pet item exists even when the altar is disabled.
     */
    public static final RegistrySupplier<class_1792> PET_ITEM = createItem("pet", () -> new PetItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Reuses the name "altar" but goes into the item register, so it does not collide with the
     * block of the same name.
     */
    @SuppressWarnings("ConstantConditions")
    public static final RegistrySupplier<class_1792> REVIVE_ALTAR_BLOCKITEM = PickablePets.CONFIG.ReviveAltar ? createItem("altar", () -> new class_1747(REVIVE_ALTAR.get(), new class_1792.class_1793().method_7892(class_1761.field_7928))) : null;

    /**
     * The block register is committed first, because the block-entity and block-item suppliers
     * both call REVIVE_ALTAR.get().
     */
    public static void register() {
        BLOCKS.register();
        BLOCK_ENTITIES.register();
        ITEMS.register();
    }

    private static RegistrySupplier<class_2248> createBlock(String name, Supplier<class_2248> block) {
        return BLOCKS.register(name, block);
    }

    private static <T extends class_2591<?>> RegistrySupplier<T> createBlockEntity(String name, Supplier<T> entity) {
        return BLOCK_ENTITIES.register(name, entity);
    }

    private static RegistrySupplier<class_1792> createItem(String name, Supplier<class_1792> item) {
        return ITEMS.register(name, item);
    }
}
