/*
 * Submits this mod's entity types, then its items, for registration.
 */
package io.github.jalrovia.tensura_neb.registry;

public class NebRegistry {
    public static void init() {

        NebEntityTypes.init();
        NebItems.init();
    }
}
