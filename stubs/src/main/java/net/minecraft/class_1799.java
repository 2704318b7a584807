package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item, a count and a tag. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this.item = item;
        count = item == null ? 0 : 1;
    }

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public class_2487 method_7969() { return tag; }
    public void method_7980(class_2487 tag) { this.tag = tag; }

    public class_2487 method_7911(String key) {
        if (tag == null) tag = new class_2487();
        if (!tag.method_10545(key)) tag.method_10566(key, new class_2487());
        return tag.method_10562(key);
    }

    public class_2487 method_7941(String key) { return tag != null && tag.method_10545(key) ? tag.method_10562(key) : null; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_7938() { return tag != null && tag.method_10562("display").method_10545("Name"); }
    public void method_7939(int count) { this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_2561 method_7964() { return method_7938() ? new class_2585(tag.method_10562("display").method_10558("Name")) : item.method_7864(this); }

    public class_1799 method_7977(class_2561 name) {
        // This stores the name's plain text, while Minecraft stores it as JSON text.
        method_7911("display").method_10582("Name", name.getString());
        return this;
    }
}
