/*
 * Fabric client entry point that runs PickablePetsClient.init first and then registerRenderers.
 */
package com.lansavik.pickablepets.fabric;

import com.lansavik.pickablepets.PickablePetsClient;

import net.fabricmc.api.ClientModInitializer;

public class PickablePetsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PickablePetsClient.init();
        PickablePetsClient.registerRenderers();
    }
}
