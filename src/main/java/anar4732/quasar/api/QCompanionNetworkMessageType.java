/*
 * Pairs a message type string with the handler that QCompanionNetworkManager.onMessage calls with
 * the sender and the parsed JSON.
 */
package anar4732.quasar.api;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.class_1657;

public class QCompanionNetworkMessageType {
	public final String type;
	public final BiConsumer<class_1657, JsonObject> handler;

	public QCompanionNetworkMessageType(String type, BiConsumer<class_1657, JsonObject> handler) {
		this.type = type;
		this.handler = handler;
	}
}
