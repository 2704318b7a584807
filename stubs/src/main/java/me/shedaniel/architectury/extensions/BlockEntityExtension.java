package me.shedaniel.architectury.extensions;

import net.minecraft.*;

/** Stand-in for Architectury API's BlockEntityExtension: syncData loads the client's copy. */
public interface BlockEntityExtension {
    void loadClientData(class_2680 pos, class_2487 tag);

    class_2487 saveClientData(class_2487 tag);

    /**
     * Copies straight into the mirror world; Architectury sends an update packet instead.
     */
    default void syncData() {
        class_2586 blockEntity = (class_2586) this;
        class_1937 client = blockEntity.method_10997().mirror;
        Object copy = client == null ? null : client.method_8321(blockEntity.method_11016());
        if (copy instanceof BlockEntityExtension) ((BlockEntityExtension) copy).loadClientData(blockEntity.method_11010(), saveClientData(new class_2487()));
    }
}
