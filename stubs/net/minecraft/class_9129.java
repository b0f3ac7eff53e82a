// Stand-in for Minecraft's packet buffer with registry access.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9129 {
    private final ByteBuf buf;

    /**
     * Ignores the registry access, which Minecraft's buffer keeps.
     */
    public class_9129(ByteBuf buf, class_5455 registryAccess) {
        this.buf = buf;
    }

    public void method_10813(byte[] bytes) {
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public byte[] method_10795() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return bytes;
    }
}
