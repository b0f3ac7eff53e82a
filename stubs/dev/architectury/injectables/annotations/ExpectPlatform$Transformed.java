// Stand-in for the annotation Architectury puts on a transformed ExpectPlatform method.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform$Transformed {
}
