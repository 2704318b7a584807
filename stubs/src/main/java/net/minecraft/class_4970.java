package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

/** Stand-in for Minecraft's AbstractBlock. */
public abstract class class_4970 {
    final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { if (state.method_26204() != newState.method_26204()) world.blockEntities.remove(pos); }
    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    public static class class_2251 {
        private boolean collidable = true;
        private ToIntFunction<class_2680> luminance = state -> 0;

        /**
         * Material and color are dropped, and the setters below other than noCollision and
         * luminance change nothing, unlike Minecraft's.
         */
        public static class_2251 method_9639(class_3614 material, class_3620 color) { return new class_2251(); }

        public class_2251 method_9634() { collidable = false; return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_22488() { return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }
        public class_2248 method_26204() { return owner; }
        /**
         * A full cube or nothing here, while Minecraft gives a collidable block's own shape.
         */
        public class_265 method_26220(class_1922 world, class_2338 pos) { return new class_265(!owner.settings.collidable); }
        public class_2680 method_26186(class_2470 rotation) { return owner.method_9598((class_2680) this, rotation); }
        public int method_26213() { return owner.settings.luminance.applyAsInt((class_2680) this); }
    }
}
