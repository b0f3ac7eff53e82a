// Plays the game's part: starts the mod as Fabric does and sends each line of standard input to the server.
package anar4732.quasar.example;

import anar4732.quasar.api.QCompanionNetworkManager;

import com.google.gson.JsonParser;

import dev.architectury.networking.NetworkManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3222;

public class QCompanionExample {
    public static void main(String[] args) throws Exception {
        // A fabric.mod.json missing from the classpath fails here with a NullPointerException from
        // the reader.
        var mod = JsonParser.parseReader(new InputStreamReader(QCompanionExample.class.getResourceAsStream("/fabric.mod.json")));
        // Starts each listed client entry point through its no-argument constructor, as Fabric
        // Loader would.
        for (var entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // The loopback reports this player as the sender of client sends, so it must be set before
        // any input is read.
        NetworkManager.player = new class_3222();

        // Changes the received object's type to echo and returns it to its sender, so each chat
        // line prints a server line and then a client line.
        QCompanionNetworkManager.register("chat", (player, json) -> {
            System.out.println("server: " + json);
            json.addProperty("type", "echo");
            QCompanionNetworkManager.sendMessage((class_3222) player, json);
        });
        QCompanionNetworkManager.register("echo", (player, json) -> System.out.println("client: " + json));

        var input = new BufferedReader(new InputStreamReader(System.in));
        // Ends at end of input; a line that is not a JSON object throws and stops main.
        for (String line; (line = input.readLine()) != null; ) {
            QCompanionNetworkManager.sendMessage(JsonParser.parseString(line).getAsJsonObject());
        }
    }
}
