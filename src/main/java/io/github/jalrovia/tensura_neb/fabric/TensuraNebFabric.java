/*
 * Fabric entry point that passes mod startup to the shared TensuraNeb.init routine.
 */
package io.github.jalrovia.tensura_neb.fabric;

import io.github.jalrovia.tensura_neb.TensuraNeb;

import net.fabricmc.api.ModInitializer;

public final class TensuraNebFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        TensuraNeb.init();
    }
}
