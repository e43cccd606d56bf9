// Stand-in for NeoForge's GatherDataEvent, posted on the mod bus by the data run.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

@AllArgsConstructor
@Getter
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final ExistingFileHelper existingFileHelper;
    private final boolean client, server;

    public boolean includeClient() { return client; }

    public boolean includeServer() { return server; }
}
