/*
 * Starts the mod once through its Fabric client entry point and the loopback network stub, then
 * checks that JSON messages reach the handler registered for their type in both directions, how
 * QCPlayerMessage survives Java serialization, the platform answers and the Fabric metadata on the
 * classpath.
 */
package anar4732.quasar.client;

import static anar4732.quasar.api.QCompanionNetworkManager.createObject;
import static anar4732.quasar.api.QCompanionNetworkManager.register;
import static anar4732.quasar.api.QCompanionNetworkManager.sendMessage;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anar4732.quasar.api.QCChatChannel;
import anar4732.quasar.api.QCPlayerMessage;
import anar4732.quasar.client.fabric.QCompanionModFabric;
import anar4732.quasar.client.mixin.TitleScreenMixin;

import architectury_inject_quasar_companion_common_3d0fc30f89bd444a86e6c3236ae582e3_fc2165e9d0df02517d6df1eb04b4fe9edd4f4498aa08330429e22aad9c6a4d45QuasarCompanion107devjar.PlatformMethods;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.networking.NetworkManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QCompanionModTest {
    /**
     * JUnit builds a new instance per test method by default, so each test starts with this list
     * empty.
     */
    private final List<Object> received = new ArrayList<>();

    @BeforeAll
    static void start() {
        new QCompanionModFabric().onInitializeClient();
        // Client-to-server sends report this player as their sender.
        NetworkManager.player = new class_3222();
    }

    @Test
    void clientMessageReachesItsHandlerWithTheLocalPlayer() {
        register("c2s", (player, json) -> received.addAll(List.of(player, json)));
        var json = createObject("c2s");
        json.addProperty("text", "hi");
        // Sent without a player, so it goes client to server; Gson compares JsonObjects by
        // content, so the check holds even if the handler gets a re-read copy.
        sendMessage(json);
        assertEquals(List.of(NetworkManager.player, json), received);
    }

    @Test
    void serverMessageReachesItsHandlerWithThatPlayer() {
        var player = new class_3222();
        register("s2c", (sender, json) -> received.add(sender));
        // Passing a player sends server to client, and the handler must get exactly that player.
        sendMessage(player, createObject("s2c"));
        assertEquals(List.of(player), received);
    }

    @Test
    void messageOfATypeWithNoHandlerIsDropped() {
        register("handled", (player, json) -> received.add(json));
        sendMessage(createObject("unhandled"));
        // The unmatched type must neither reach the other handler nor make the send throw.
        assertEquals(List.of(), received);
    }

    @Test
    void playerMessageKeepsChannelAndPlayerIdButNotPlayerInfo() throws Exception {
        var message = new QCPlayerMessage(QCChatChannel.GLOBAL, UUID.randomUUID(), null);
        message.playerInfo = "info";
        var bytes = new ByteArrayOutputStream();
        try (var out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        }
        var read = (QCPlayerMessage) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Passes only if channel and playerId survive Java serialization while playerInfo is not
        // written, so it reads back as null.
        assertEquals(List.of(message.channel, message.playerId), List.of(read.channel, read.playerId));
        assertNull(read.playerInfo);
    }

    @Test
    void platformAnswersForFabric() {
        assertTrue(QExpectPlatform.shouldSendPacket());
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void fabricStartsTheClientEntryPointAndTheTitleScreenMixin() {
        var mod = resource("fabric.mod.json");
        // A JsonArray prints as its JSON text, so this demands exactly one client entry point, the
        // Fabric class.
        assertEquals("[\"" + QCompanionModFabric.class.getName() + "\"]", mod.getAsJsonObject("entrypoints").get("client").toString());
        // The first mixins entry names a config whose package and first client mixin must make up
        // TitleScreenMixin's name.
        var mixins = resource(mod.getAsJsonArray("mixins").get(0).getAsString());
        assertEquals(TitleScreenMixin.class.getName(), mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
    }

    private static JsonObject resource(String name) {
        // The leading slash resolves the name from the classpath root.
        return JsonParser.parseReader(new InputStreamReader(QCompanionModTest.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }
}
