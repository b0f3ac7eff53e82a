/*
 * Hands Fabric's client start-up to the companion mod by running its init when Fabric calls
 * onInitializeClient.
 */
package anar4732.quasarClient.fabric;

import anar4732.quasar.client.QCompanionMod;

import net.fabricmc.api.ClientModInitializer;

public final class QCompanionModFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        QCompanionMod.init();
    }

}
