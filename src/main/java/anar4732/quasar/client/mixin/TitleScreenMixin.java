/*
 * Declares a mixin on class_442 with no members, so it adds nothing to that class.
 */
package anar4732.quasar.client.mixin;

import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_442.class)
public class TitleScreenMixin {
}
