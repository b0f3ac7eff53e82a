// Stand-in for Architectury's Platform: the mod's only entry point is a client one.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    public static Env getEnvironment() {
        return Env.CLIENT;
    }
}
