/*
 * Fabric client entry point whose initializer does no client-only setup when the client starts.
 */
package io.github.jalrovia.tensura_neb.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class TensuraNebFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
