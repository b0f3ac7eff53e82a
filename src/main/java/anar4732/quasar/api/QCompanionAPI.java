/*
 * Holds one shared, mutable class_5455 that network buffers are built with.
 */
package anar4732.quasar.api;

import net.minecraft.class_5455;

public class QCompanionAPI {
	public static class_5455 registryAccess = class_5455.field_40585;
}
