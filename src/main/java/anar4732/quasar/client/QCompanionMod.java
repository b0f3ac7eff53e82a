package anar4732.quasar.client;

import anar4732.quasar.api.QCompanionNetworkManager;

public class QCompanionMod {
    /**
     * Common setup for every platform: starts the mod's networking.
     */
    public static void init() {
        QCompanionNetworkManager.init();
    }
}
