/*
 * Stores which pet, by UUID, a revive altar holds, and brings that pet back once it has died.
 * setPet records the UUID, flags the pet as in an altar in CachedPets, switches the block to its
 * ACTIVE state and pushes the change to clients. tryRevivePet later reads the cached pet, spawns a
 * fresh copy beside the altar at full health and updates CachedPets and players. The UUID is the
 * only state kept here. It is written under "pet_id" in the one tag used for saving, the client
 * update packet and the client sync hooks, so clients see the same pet the server set.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.network.ChatPacket;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.UUID;

import me.shedaniel.architectury.extensions.BlockEntityExtension;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class ReviveAltarBlockEntity extends class_2586 implements BlockEntityExtension {
	
	/**
	 * Null means the altar is empty; hasPet, getPet, getRender, isPetAlive and tryRevivePet all
	 * return early on null.
	 */
	private UUID petUUID;
	
	public ReviveAltarBlockEntity() {
		super(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get());
	}
	
	public boolean hasPet() {
		return petUUID != null;
	}
	
	public void setPet(UUID uuid) {
		// Needs a world, so call this only after the block entity is placed; the assert only fires
		// when assertions are enabled.
		assert field_11863 != null;

		petUUID = uuid;
		CachedPets.setPetAltar(uuid, true);
		// Flag 3 notifies neighbours and also sends the new ACTIVE state to clients.
		field_11863.method_8652(method_11016(), method_11010().method_28493(ReviveAltarBlock.ACTIVE), 3);
		markUpdated();
	}
	
	public class_1309 getPet() {
		if(!hasPet()) return null;
		return CachedPets.getPet(petUUID);
	}
	
	public UUID getPetUUID() {
		return petUUID;
	}
	
	/**
	 * Only drops the local UUID; the block state and the altar flag in CachedPets are left as they
	 * are.
	 */
	public void clearPet() {
		petUUID = null;
	}
	
	public boolean isPetAlive() {
		if(!hasPet()) return false;
		class_1309 pet = CachedPets.getPet(petUUID);
		if(pet == null) return false;
		
		// Liveness is looked up by the cached entity's own UUID, not by petUUID.
		return CachedPets.isPetAlive(pet.method_5667());
	}
	
	public class_1309 getRender() {
		if(!hasPet()) return null;
		return CachedPets.getRender(petUUID);
	}
	
	/**
	 * Turns FACING into a yaw for the renderer: north gives 180, west 90, east -90, and south or
	 * any other value 0.
	 */
	public float getRotation() {
		switch(method_11010().method_11654(ReviveAltarBlock.FACING)) {
		case field_11043:
			return 180.0F;
		case field_11039:
			return 90.0F;
		case field_11034:
			return -90.0F;
		default:
			return 0.0F;
		}
	}
	
	public boolean tryRevivePet(class_1657 player) {
		if(!hasPet()) return false;
		class_1309 pet = CachedPets.getPet(petUUID);
		
		if(pet == null) return false;
		// Only a pet that CachedPets reports dead can be revived.
		if(CachedPets.isPetAlive(pet.method_5667())) return false;
		
		class_1309 entity = (class_1309) pet.method_5864().method_5883(field_11863);
		if(entity == null) return false;
		
		// Sitting and DeathTime are cleared on the cached pet itself before the copy, so the new
		// entity starts standing with a zeroed death timer.
		class_2487 tag = pet.method_5647(new class_2487());
		tag.method_10556("Sitting", false);
		tag.method_10575("DeathTime", (short) 0);
		pet.method_5651(tag);
		entity.method_5878(pet);
		
		class_2338 spawnPos = null;
		
		// Look for a free spot in a 5x5 area around the altar
		for(int xOffset = -2; xOffset <= 2; xOffset++) {
			for(int zOffset = -2; zOffset <= 2; zOffset++) {
				if(field_11863.method_18026(entity.method_5864().method_17683(method_11016().method_10263() + xOffset, method_11016().method_10264(), method_11016().method_10260() + zOffset))) {
					spawnPos = new class_2338(method_11016().method_10263() + xOffset, method_11016().method_10264(), method_11016().method_10260() + zOffset);
					break;
				}
			}
			
			if(spawnPos != null) {
				break;
			}
		}
		
		if(spawnPos == null) {
			// The cast means the player must be a server player; a chat packet is sent and nothing
			// is spawned.
			ChatPacket.sendToPlayer((class_3222)player);
			return false;
		}
		
		// Uses the bottom centre of the block, so (8, 64, 8) becomes (8.5, 64, 8.5).
		class_243 centerPos = class_243.method_24953(spawnPos);
		entity.method_5814(centerPos.field_1352, centerPos.field_1351, centerPos.field_1350);
		
		if(!field_11863.method_8649(entity)) return false;
		
		// Health is set after spawning, replacing whatever health was copied from the dead pet.
		entity.method_6033(entity.method_6063());
		// Cache updates follow only a successful spawn, so a failed spawn leaves the pet recorded
		// as dead.
		CachedPets.revivePet(petUUID);
		CachedPets.addPet(entity);
		CachedPets.sendPetsToPlayers(field_11863, petUUID);
		field_11863.method_16107().method_15407();
		return true;
	}
	
	@Override
	public void method_11014(class_2680 blockState, class_2487 compoundTag) {
		super.method_11014(blockState, compoundTag);
		if(compoundTag == null) return;
		// A tag without pet_id leaves petUUID unchanged.
		if(!compoundTag.method_25928("pet_id")) return;
		
		petUUID = compoundTag.method_25926("pet_id");
	}
	
	@Override
	public class_2487 method_11007(class_2487 compoundTag) {
		return saveAdditional(compoundTag);
	}
	
	/**
	 * Shared by disk saving and the client update tag, so both carry pet_id when it is set.
	 */
	protected class_2487 saveAdditional(class_2487 compoundTag) {
		super.method_11007(compoundTag);
		if(this.petUUID != null) {
			compoundTag.method_25927("pet_id", this.petUUID);
		}
		
		return compoundTag;
	}
	
	@Nullable
	@Override
	public class_2622 method_16886() {
		return new class_2622(field_11867, 127, method_16887());
	}
	
	@Override
	public class_2487 method_16887() {
		class_2487 tag = new class_2487();
		saveAdditional(tag);
		return tag;
	}
	
	private void markUpdated() {
		method_5431();
		method_10997().method_8413(method_11016(), method_11010(), method_11010(), 3);
		assert field_11863 != null;
		// On the client only the dirty mark and the listener notification run; syncing happens on
		// the server.
		if(field_11863.field_9236) return;
		syncData();
		field_11863.method_16107().method_15407();
	}

	@Override
	public void loadClientData(class_2680 blockState, class_2487 tag) {
		method_11014(blockState, tag);
	}


	@Override
	public class_2487 saveClientData(class_2487 tag) {
		return method_11007(tag);
	}
	
}
