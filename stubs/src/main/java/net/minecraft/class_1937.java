package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's World: blocks, block entities and entities in plain maps and lists. */
public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    /** The client world, mirroring this world's blocks. */
    public final class_1937 mirror;
    public final List<class_243> particles = new ArrayList<>();

    protected class_1937(boolean isClient, class_1937 mirror) { field_9236 = isClient; this.mirror = mirror; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = ((class_2343) state.method_26204()).method_10123(this);
            blockEntity.field_11863 = this;
            blockEntity.field_11867 = pos;
            blockEntities.put(pos, blockEntity);
        }
        if ((flags & 2) != 0) method_8413(pos, old, state, flags);
        // This always returns true, while Minecraft returns false when the state is unchanged or
        // cannot be set.
        return true;
    }

    /**
     * This only copies the new state into the mirror world, while Minecraft notifies its
     * listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { if (mirror != null) mirror.method_8652(pos, newState, 0); }
    /**
     * This only records the position, and the type and velocity are dropped, while Minecraft
     * spawns a particle.
     */
    public void method_8406(class_2400 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(new class_243(x, y, z)); }

    public <T extends class_1297> List<T> method_8390(Class<? extends T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entityClass.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test((T) entity)) found.add((T) entity);
        }
        return found;
    }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) if (entity instanceof class_1657) players.add((class_1657) entity);
        return players;
    }

    public class_1657 method_18470(UUID uuid) { return method_18456().stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null); }

    public boolean method_18026(class_238 box) {
        for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
            class_2338 pos = block.getKey();
            class_238 cube = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
            if (!block.getValue().method_26220(this, pos).method_1110() && cube.method_994(box)) return false;
        }
        return method_8390(class_1297.class, box, entity -> true).isEmpty();
    }

    public boolean method_8649(class_1297 entity) {
        for (class_1297 present : entities) if (present.method_5667().equals(entity.method_5667())) return false;
        entity.field_6002 = this;
        entities.add(entity);
        return true;
    }

    /**
     * This profiler does nothing.
     */
    public class_3695 method_16107() { return () -> { }; }
    /**
     * This is always null here, even on a server world, while Minecraft's server world returns its
     * server.
     */
    public MinecraftServer method_8503() { return null; }
}
