/*
 * Asks the platform whether packets should be sent. The body forwards to the Fabric
 * implementation, which always answers true.
 */
package anar4732.quasar.client;

import anar4732.quasar.client.fabric.QExpectPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

public class QExpectPlatform {
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static boolean shouldSendPacket() {
        return QExpectPlatformImpl.shouldSendPacket();
    }
}
