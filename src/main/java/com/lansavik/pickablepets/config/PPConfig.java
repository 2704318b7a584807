/*
 * Public mutable fields that the config library fills from the file. The running game reads them
 * through PickablePets.CONFIG, so a field changed there applies to the next check, as PickupTest
 * relies on.
 */
package com.lansavik.pickablepets.config;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Read from config/pickablepets.json5, which is written with these defaults when absent.
 */
@Config(name = "pickablepets")
public class PPConfig implements ConfigData {
    public boolean ReviveAltar = true;
    public String ReviveAltarReviveItem = "minecraft:golden_apple";
    public boolean ReviveAltarParticles = true;
    public boolean KeyShortcut = true;
    public List<String> BlacklistedPets = new ArrayList<>();
    /**
     * 0 sets no cap, since pickups succeed at the default; at 1, one pet item already carried
     * refuses the next pickup.
     */
    public int MaxPetsInInventory = 0;
    public boolean OnlyAdults = false;
    public double PickupDistance = 5.0D;
    public int PickupCost = 0;
}
