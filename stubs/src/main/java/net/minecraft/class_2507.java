package net.minecraft;

import java.io.*;
import java.util.zip.*;

/** Stand-in for Minecraft's NbtIo: compounds written and read with Java serialization, not the NBT format. */
public class class_2507 {
    public static class_2487 method_30613(File file) throws IOException { return method_10629(new GZIPInputStream(new FileInputStream(file))); }
    public static void method_30614(class_2487 compound, File file) throws IOException { method_10634(compound, new GZIPOutputStream(new FileOutputStream(file))); }

    public static class_2487 method_10629(InputStream stream) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(stream)) {
            return (class_2487) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public static void method_10634(class_2487 compound, OutputStream stream) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(stream)) {
            out.writeObject(compound);
        }
    }
}
