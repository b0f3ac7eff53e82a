// Stand-in for Minecraft's chat text.
package net.minecraft;

public interface class_2561 {
}
