/*
 * An item carrying a picked-up pet's data under the "pet_info" tag, including the pet's UUID and
 * owner. When a server player uses it with the main hand on a block, it either assigns the pet to
 * an empty revive altar or spawns a copy of the cached pet and uses up the item. Both paths then
 * push the pet's new state to players through CachedPets. The name and tooltip read the same tag:
 * the name falls back to a translation key, and the tooltip shows the owner and, when the
 * ReviveAltar config is on, whether the pet is in an altar.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class PetItem extends class_1792 {
	
	public static final int VERSION = 1;
	
	public PetItem(class_1792.class_1793 properties) {
		super(properties);
	}
	
	@Override
	public class_1269 method_7884(class_1838 ctx) {
		// For anyone but a server player this returns SUCCESS without doing anything; the real
		// work only runs for a server player.
		if(!(ctx.method_8036() instanceof class_3222)) return class_1269.field_5812;
		class_1937 level = ctx.method_8045();
		if(ctx.method_20287() != class_1268.field_5808) return class_1269.field_5814;
		class_1799 itemStack = ctx.method_8041();
		class_2487 tag = itemStack.method_7911("pet_info");
		// An item with no Owner entry is treated as empty and passes.
		if(!tag.method_10545("Owner")) return class_1269.field_5814;
		class_2338 blockPos = ctx.method_8037();
		class_2350 direction = ctx.method_8038();
		class_2680 blockState = level.method_8320(blockPos);
		
		// A click on an altar never falls through to placing, even when configureAltar refuses.
		if(blockState.method_26204() instanceof ReviveAltarBlock) {
			return configureAltar(level, blockPos, tag);
		}
		
		return placePet(ctx.method_8036(), level, blockState, blockPos, direction, itemStack, tag);
	}
	
	private class_1269 configureAltar(class_1937 level, class_2338 blockPos, class_2487 tag) {
		class_2586 blockEntity = level.method_8321(blockPos);
		if(!(blockEntity instanceof ReviveAltarBlockEntity)) return class_1269.field_5814;
		if(!tag.method_25928("UUID")) return class_1269.field_5814;
		// A pet may sit in only one altar, and an altar holds only one pet.
		if(CachedPets.isInAltar(tag.method_25926("UUID"))) return class_1269.field_5814;
		if(((ReviveAltarBlockEntity)blockEntity).hasPet()) return class_1269.field_5814;
		
		level.method_16107().method_15396("pickablepets");
		((ReviveAltarBlockEntity)blockEntity).setPet(tag.method_25926("UUID"));
		CachedPets.sendPetsToPlayers(level, tag.method_25926("UUID"));
		level.method_16107().method_15407();
		// CONSUME is returned, but the stack is not touched, so the pet item stays with the
		// player.
		return class_1269.field_21466;
	}
	
	private class_1269 placePet(class_1657 player, class_1937 level, class_2680 blockState, class_2338 blockPos, class_2350 direction, class_1799 itemStack, class_2487 tag) {
		class_1297 cachedPet = CachedPets.getPet(tag.method_25926("UUID"));
		if(cachedPet == null) return class_1269.field_5814;
		
		// If the clicked block has a collision shape, the pet goes beside it on the clicked face;
		// a click on the bottom face moves two blocks down, so a block at y 70 gives y 68.
		if(!blockState.method_26220(level, blockPos).method_1110()) {
			if(direction == class_2350.field_11033) {
				blockPos = blockPos.method_10079(direction, 2);
			} else {
				blockPos = blockPos.method_10093(direction);
			}
		}
		
		class_1309 entity = (class_1309) cachedPet.method_5864().method_5883(level);
		
		if(entity == null) {
			return class_1269.field_5814;
		}
		
		// The cached pet's data is copied first, so the position set below overrides the copied
		// one.
		entity.method_5878(cachedPet);
		class_243 centerPos = class_243.method_24953(blockPos);
		entity.method_5814(centerPos.field_1352, centerPos.field_1351, centerPos.field_1350);
		if(!level.method_8649(entity)) {
			return class_1269.field_5814;
		}
		
		level.method_16107().method_15396("pickablepets");
		// Creative players take the inventory branch; otherwise the count drops to zero and the
		// item is used up.
		if(player.method_7337()) {
			player.field_7514.method_7378(itemStack);
		} else {
			itemStack.method_7939(0);
		}
		
		// The pet is marked as no longer held as an item only after a successful spawn.
		CachedPets.setPetItem(tag.method_25926("UUID"), false);
		CachedPets.sendPetsToPlayers(level, tag.method_25926("UUID"));
		level.method_16107().method_15407();
		return class_1269.field_5812;
	}

	@Override
	public class_2561 method_7864(class_1799 itemStack) {
		if(itemStack.method_7938()) return itemStack.method_7964();
		// Without a custom name, the title is the translation of pet_default_name from pet_info.
		return new class_2588(itemStack.method_7911("pet_info").method_10558("pet_default_name"));
	}

	@Override
	public void method_7851(class_1799 itemStack, @Nullable class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
		super.method_7851(itemStack, level, list, tooltipFlag);
		class_2487 tag = itemStack.method_7911("pet_info");
		// No UUID means an empty item, so the owner and altar lines are skipped.
		if(!tag.method_10545("UUID")) {
			list.add(new class_2588("tooltip.pickablepets.empty"));
			return;
		}

		list.add(new class_2588("tooltip.pickablepets.owner", CachedPets.getOwner(tag.method_25926("UUID"))));
		if(PickablePets.CONFIG.ReviveAltar) {
			list.add(new class_2588("tooltip.pickablepets.altar", CachedPets.isInAltar(tag.method_25926("UUID")) ? "\u00a72Yes" : "\u00a74No"));
		}
	}
}
