/*
 * Draws the pet held by a revive altar, on the client only. Each frame it asks the block entity
 * for its render copy and, if there is one, hands it to Helper.renderPet with the altar's facing
 * rotation; an empty altar draws nothing.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.utils.Helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;
import net.minecraft.class_827;
import net.minecraft.class_898;

@Environment(EnvType.CLIENT)
public class ReviveAltarRenderer extends class_827<ReviveAltarBlockEntity> {
	private class_898 entityRenderer;
	
	public ReviveAltarRenderer(class_824 blockEntityRenderDispatcher) {
		super(blockEntityRenderDispatcher);
	}
	
	@Override
	public void method_3569(ReviveAltarBlockEntity blockEntity, float partialTicks, class_4587 poseStack, class_4597 multiBufferSource,
					   int packedLight, int packedOverlay) {
		// The entity render dispatcher is fetched from the client on first use and reused for
		// every later frame.
		if(entityRenderer == null) {
			entityRenderer = class_310.method_1551().method_1561();
		}
		
		class_1309 pet = blockEntity.getRender();
		
		if(pet == null) return;
		
		Helper.renderPet(pet, poseStack, multiBufferSource, packedLight, entityRenderer, blockEntity.getRotation(), 0.55F);
	}
}
