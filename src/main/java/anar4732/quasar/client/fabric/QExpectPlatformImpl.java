/*
 * Fabric answer for QExpectPlatform.shouldSendPacket, which always returns true.
 */
package anar4732.quasar.client.fabric;

public class QExpectPlatformImpl {
    public static boolean shouldSendPacket() {
        return true;
    }
}
