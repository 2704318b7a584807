/*
 * Fabric's common entry point, whose only step is PickablePets.init.
 */
package com.lansavik.pickablepets.fabric;

import com.lansavik.pickablepets.PickablePets;

import net.fabricmc.api.ModInitializer;

public class PickablePetsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PickablePets.init();
    }
}
