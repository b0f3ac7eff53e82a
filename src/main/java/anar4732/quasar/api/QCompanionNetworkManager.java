/*
 * Sends JSON objects between client and server as bytes in a class_9129 buffer. Incoming messages
 * are routed by their "type" string to handlers added through register. init registers one
 * receiver for client-to-server packets, and on the client a second one for server-to-client
 * packets. On a server it only declares the server-to-client payload type. Both receivers pass the
 * sender and the parsed object to onMessage.
 */
package anar4732.quasar.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_9129;

import org.jetbrains.annotations.NotNull;

public class QCompanionNetworkManager {
	private static final Gson GSON = new Gson();

	public static void init() {
		NetworkManager.NetworkReceiver<class_9129> receiver = (buf, ctx) -> {
			// Decodes the byte array written by writeByteBuf as UTF-8 and parses it back into a
			// JsonObject.
			var json = GSON.fromJson(new String(buf.method_10795(), StandardCharsets.UTF_8), JsonObject.class);
			onMessage(ctx.getPlayer(), json);
		};

		NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID_C2S, receiver);

		if (Platform.getEnvironment() == Env.CLIENT) {
			NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID_S2C, receiver);
		} else {
			NetworkManager.registerS2CPayloadType(PACKET_ID_S2C);
		}
	}
	public static final class_2960 PACKET_ID_S2C = class_2960.method_60655("quasar", "network2c");
	public static final class_2960 PACKET_ID_C2S = class_2960.method_60655("quasar", "network2s");

	@NotNull
	private static class_9129 writeByteBuf(JsonObject json) {
		// Reads QCompanionAPI.registryAccess at each send, so a later change to that field applies
		// to new buffers.
		class_9129 buf = new class_9129(Unpooled.buffer(), QCompanionAPI.registryAccess);
		buf.method_10813(GSON.toJson(json).getBytes());
		return buf;
	}

	public static JsonObject createObject(String type) {
		var json = new JsonObject();
		json.addProperty("type", type);
		return json;
	}

	/**
	 * Entries do not override equals, so registering one type string twice keeps both entries.
	 */
	private static final Set<QCompanionNetworkMessageType> TYPES = new HashSet<>();

	public static void register(String type, BiConsumer<class_1657, JsonObject> handler){
		TYPES.add(new QCompanionNetworkMessageType(type, handler));
	}

	/**
	 * Sends from the server to the given player.
	 */
	public static void sendMessage(class_3222 player, JsonObject json) {
		NetworkManager.sendToPlayer(player, PACKET_ID_S2C, writeByteBuf(json));
	}

	/**
	 * Sends from the client to the server.
	 */
	@Environment(EnvType.CLIENT)
	public static void sendMessage(JsonObject json) {
		NetworkManager.sendToServer(PACKET_ID_C2S, writeByteBuf(json));
	}

	/**
	 * Calls only the first matching handler found, and drops a message that matches none. A
	 * message without a "type" field makes json.get return null, and the call throws.
	 */
	public static void onMessage(class_1657 player, JsonObject json) {
		for (QCompanionNetworkMessageType type : TYPES) {
			if(type.type.equals(json.get("type").getAsString())){
				type.handler.accept(player, json);
				return;
			}
		}
	}
}
