/*
 * Draws a pet item's contents by handing Helper.renderPet the entity that CachedPets.getItemRender
 * keeps for the stack, along with the class_898 from method_1561 and a turning angle. A stack
 * whose pet is unknown to the cache draws nothing, as ClientTest shows.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.Helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * Draws the pet inside its item, turning with the client's ticks.
 */
@Environment(EnvType.CLIENT)
public class PetItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
	@Override
	public void render(class_1799 itemStack, class_4587 poseStack, class_4597 multiBufferSource, int packedLight, int packedOverlay) {
		class_310 client = class_310.method_1551();
		// The angle is the player's field_6012 times 2.0F, so it grows with that count. ClientTest
		// expects exactly this value as a turn about the negative y axis, after a translate of
		// 0.5, 0.125, 0.5.
		Helper.renderPet(CachedPets.getItemRender(itemStack), poseStack, multiBufferSource, packedLight, client.method_1561(), client.field_1724.field_6012 * 2.0F, 0.5F);
	}
}
