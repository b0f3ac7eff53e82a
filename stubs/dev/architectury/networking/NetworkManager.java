// Stand-in for Architectury's NetworkManager: a loopback inside one game, where what one side sends, the other side's receiver gets.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_9129;

public final class NetworkManager {
    public static class_3222 player;

    private static final Map<List<Object>, NetworkReceiver<class_9129>> RECEIVERS = new HashMap<>();

    public enum Side {
        S2C, C2S
    }

    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    public interface PacketContext {
        class_1657 getPlayer();
    }

    public static Side s2c() {
        return Side.S2C;
    }

    public static Side c2s() {
        return Side.C2S;
    }

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver<class_9129> receiver) {
        RECEIVERS.put(List.of(side, id), receiver);
    }

    /**
     * Empty here, whereas Architectury registers the payload type.
     */
    public static void registerS2CPayloadType(class_2960 id) {
    }

    /**
     * Calls the receiver directly on this thread instead of sending a packet as Architectury does.
     */
    public static void sendToPlayer(class_3222 player, class_2960 id, class_9129 buf) {
        RECEIVERS.get(List.of(Side.S2C, id)).receive(buf, () -> player);
    }

    public static void sendToServer(class_2960 id, class_9129 buf) {
        RECEIVERS.get(List.of(Side.C2S, id)).receive(buf, () -> player);
    }
}
