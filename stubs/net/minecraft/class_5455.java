// Stand-in for Minecraft's registry access.
package net.minecraft;

public interface class_5455 {
    class_5455 field_40585 = new class_5455() {
    };
}
