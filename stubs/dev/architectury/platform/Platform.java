// Stand-in for Architectury's Platform.
package dev.architectury.platform;

import net.neoforged.api.distmarker.Dist;

public class Platform {
    private static Dist env = Dist.DEDICATED_SERVER;

    public static Dist getEnv() { return env; }

    /**
     * Architectury offers no setEnv.
     */
    public static void setEnv(Dist dist) { env = dist; }
}
