package me.shedaniel.architectury.extensions;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/** Stand-in for Architectury API's BlockEntityExtension: syncData hands the block entity's client data to the client's copy. */
public interface BlockEntityExtension {
    void loadClientData(class_2680 pos, class_2487 tag);

    class_2487 saveClientData(class_2487 tag);

    default void syncData() {
        class_2586 blockEntity = (class_2586) this;
        class_1937 client = blockEntity.method_10997().mirror;
        Object copy = client == null ? null : client.method_8321(blockEntity.method_11016());
        if (copy instanceof BlockEntityExtension) ((BlockEntityExtension) copy).loadClientData(blockEntity.method_11010(), saveClientData(new class_2487()));
    }
}
