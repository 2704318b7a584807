/*
 * Holds one pet's entity, a second object used only for drawing, the owner's name and three flags:
 * in an item, in an altar, and alive. Both constructors and load go through updateEntity, which
 * must run whenever the entity is replaced because it rebuilds the drawing copy. save writes the
 * type, the entity data, the owner and the flags under fixed keys, and load rebuilds a fresh
 * entity of that type from them.
 */
package com.lansavik.pickablepets.utils;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

/**
 * One cached pet. save and load carry all of it, for pets.dat and the players.
 */
public class PetInfo {
    private class_1309 petEntity;
    /**
     * Kept apart from petEntity so that getRender can overwrite field_6213 on every call without
     * touching the pet itself.
     */
    private class_1309 render;
    private String owner = "";
    private boolean inItem;
    private boolean inAltar;
    private boolean alive = true;

    public PetInfo() {
    }

    public PetInfo(class_1309 entity) {
        // The pet must implement OwnableEntity and have a non-null getOwner, or this line throws.
        // The owner name is taken once here and never refreshed.
        this(entity, ((OwnableEntity) entity).getOwner().method_5477().getString());
    }

    public PetInfo(class_1309 entity, String ownerName) {
        owner = ownerName;
        updateEntity(entity);
    }

    public class_1309 getPetEntity() {
        return petEntity;
    }

    /**
     * A dead pet's copy has field_6213 at 20, which Helper.renderPet lays on its side.
     */
    public class_1309 getRender() {
        // The value is rewritten on every call, so markDead or revive shows on the very next draw.
        render.field_6213 = alive ? 0 : 20;
        return render;
    }

    public String getOwner() {
        return owner;
    }

    public void updateEntity(class_1309 entity) {
        petEntity = entity;
        // Built from the pet's own method_5864 and field_6002 and then given the pet through
        // method_5878, so that it matches the pet as it is now.
        render = (class_1309) entity.method_5864().method_5883(entity.field_6002);
        render.method_5878(entity);
    }

    public void setInItem(boolean inItem) {
        this.inItem = inItem;
    }

    public boolean isInItem() {
        return inItem;
    }

    public void setInAltar(boolean inAltar) {
        this.inAltar = inAltar;
    }

    public boolean isInAltar() {
        return inAltar;
    }

    public void markDead() {
        alive = false;
    }

    public void revive() {
        alive = true;
    }

    public boolean isAlive() {
        return alive;
    }

    public class_2487 save(class_2487 tag) {
        // The type is stored so that load can construct the right kind of entity before it reads
        // the entity tag into it.
        tag.method_10582("type", class_1299.method_5890(petEntity.method_5864()).toString());
        tag.method_10566("entity", petEntity.method_5647(new class_2487()));
        tag.method_10582("owner", owner);
        tag.method_10556("in_item", inItem);
        tag.method_10556("in_altar", inAltar);
        tag.method_10556("alive", alive);
        return tag;
    }

    public void load(UUID uuid, class_2487 tag, class_1937 level) {
        class_1309 entity = (class_1309) class_1299.method_5898(tag.method_10558("type")).get().method_5883(level);
        entity.method_5651(tag.method_10562("entity"));
        // Applied after method_5651 has read the tag, so the uuid passed in is the one that stays.
        entity.method_5826(uuid);
        // Runs after the tag is read, so the drawing copy is taken from the loaded state rather
        // than a blank entity.
        updateEntity(entity);
        owner = tag.method_10558("owner");
        inItem = tag.method_10577("in_item");
        inAltar = tag.method_10577("in_altar");
        alive = tag.method_10577("alive");
    }
}
