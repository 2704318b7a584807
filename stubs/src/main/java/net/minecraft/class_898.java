package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's EntityRenderDispatcher: keeps what it was asked to draw. */
public class class_898 {
    public final List<class_1297> rendered = new ArrayList<>();
    public boolean renderShadows = true;
    public boolean shadowsWhileDrawing;

    public void method_3948(boolean value) { renderShadows = value; }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        rendered.add(entity);
        shadowsWhileDrawing = renderShadows;
    }
}
