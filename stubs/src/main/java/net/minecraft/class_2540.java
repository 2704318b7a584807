package net.minecraft;

import io.netty.buffer.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Minecraft's PacketByteBuf, on a netty buffer. */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf parent) { buf = parent; }

    public class_2540 method_10797(UUID uuid) { buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); return this; }
    public UUID method_10790() { return new UUID(buf.readLong(), buf.readLong()); }

    /**
     * A four-byte int prefixes the length here, with no limit checked, while Minecraft writes a
     * VarInt and limits strings to 32767.
     */
    public class_2540 method_10814(String string) { byte[] bytes = string.getBytes(StandardCharsets.UTF_8); buf.writeInt(bytes.length).writeBytes(bytes); return this; }
    public String method_19772() { byte[] bytes = new byte[buf.readInt()]; buf.readBytes(bytes); return new String(bytes, StandardCharsets.UTF_8); }

    public class_2540 method_10794(class_2487 compound) {
        try {
            class_2507.method_10634(compound, new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public class_2487 method_10798() {
        try {
            return class_2507.method_10629(new ByteBufInputStream(buf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Items go as id strings here, unlike Minecraft's presence flag and numeric raw id.
     */
    public class_2540 method_10793(class_1799 stack) {
        method_10814(class_2378.field_11142.method_10221(stack.method_7909()).toString());
        buf.writeByte(stack.method_7947());
        return method_10794(stack.method_7969() == null ? new class_2487() : stack.method_7969());
    }

    public class_1799 method_10819() {
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(method_19772())));
        stack.method_7939(buf.readByte());
        stack.method_7980(method_10798());
        return stack;
    }
}
