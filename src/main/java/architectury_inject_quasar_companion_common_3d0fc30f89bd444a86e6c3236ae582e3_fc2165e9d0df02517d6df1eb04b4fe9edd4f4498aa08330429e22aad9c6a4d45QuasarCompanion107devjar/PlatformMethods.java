/*
 * Reports the current loader target. getCurrentTarget always returns the fixed string "fabric".
 */
package architectury_inject_quasar_companion_common_3d0fc30f89bd444a86e6c3236ae582e3_fc2165e9d0df02517d6df1eb04b4fe9edd4f4498aa08330429e22aad9c6a4d45QuasarCompanion107devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
