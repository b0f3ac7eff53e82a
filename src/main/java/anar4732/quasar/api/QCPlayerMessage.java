/*
 * Holds one chat message: its channel, the sending player's UUID and a class_2561 body. The two
 * transient fields are left out when the object is serialized.
 */
package anar4732.quasar.api;

import java.io.Serializable;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class QCPlayerMessage implements Serializable {
    public QCChatChannel channel;
    public UUID playerId;
    public class_2561 message;

    /**
     * Exists only in the client environment. Being transient, it is never serialized.
     */
    @Environment(EnvType.CLIENT)
    public transient @Nullable Object playerInfo;
    /**
     * Starts at -1. A deserialized copy gets 0 instead, because field initializers do not run when
     * a Serializable object is read back.
     */
    public transient int codePointIndex = -1;

    public QCPlayerMessage() {
    }

    public QCPlayerMessage(QCChatChannel channel, UUID playerId, class_2561 message) {
        this.channel = channel;
        this.playerId = playerId;
        this.message = message;
    }

}
