package net.minecraft;

/** Stand-in for Minecraft's BlockEntityUpdateS2CPacket. */
public class class_2622 {
    /**
     * Keeps none of its arguments, unlike Minecraft's packet.
     */
    public class_2622(class_2338 pos, int blockEntityType, class_2487 nbt) { }
}
