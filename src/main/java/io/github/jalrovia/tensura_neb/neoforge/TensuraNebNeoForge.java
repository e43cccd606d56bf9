/*
 * Serves as the NeoForge entry point: it runs the shared mod initialisation, then subscribes to
 * the mod bus's data gathering event. When a data run fires that event, the listener adds the
 * language and item model providers only if client assets are being generated. It adds the
 * registry, entity type tag, block tag and advancement providers only if server data is being
 * generated. All six providers write into the same pack output, and the last four also share the
 * event's lookup provider.
 */
package io.github.jalrovia.tensura_neb.neoforge;

import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.neoforge.data.NebAdvancementProvider;
import io.github.jalrovia.tensura_neb.neoforge.data.NebBlockTagProvider;
import io.github.jalrovia.tensura_neb.neoforge.data.NebEntityTypeTagProvider;
import io.github.jalrovia.tensura_neb.neoforge.data.NebItemModelProvider;
import io.github.jalrovia.tensura_neb.neoforge.data.NebLanguageProvider;
import io.github.jalrovia.tensura_neb.neoforge.data.NebRegistryProvider;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod(TensuraNeb.MOD_ID)
public final class TensuraNebNeoForge {
    public TensuraNebNeoForge(IEventBus modEventBus) {
        // Runs before the listener is added, so whatever the shared setup registers is done before
        // the data event can reach this listener.
        TensuraNeb.init();
        modEventBus.addListener((GatherDataEvent event) -> {
            DataGenerator generator = event.getGenerator();
            PackOutput output = generator.getPackOutput();
            generator.addProvider(event.includeClient(), new NebLanguageProvider(output));
            // The existing file helper lets the item model provider check that files its models
            // refer to are already present.
            generator.addProvider(event.includeClient(), new NebItemModelProvider(output, event.getExistingFileHelper()));
            generator.addProvider(event.includeServer(), new NebRegistryProvider(output, event.getLookupProvider()));
            generator.addProvider(event.includeServer(), new NebEntityTypeTagProvider(output, event.getLookupProvider(), event.getExistingFileHelper()));
            generator.addProvider(event.includeServer(), new NebBlockTagProvider(output, event.getLookupProvider(), event.getExistingFileHelper()));
            generator.addProvider(event.includeServer(), new NebAdvancementProvider(output, event.getLookupProvider(), event.getExistingFileHelper()));
        });
    }
}
