// Stand-in host: the data run, as NeoForge's: loads Tensura and the mod through its NeoForge entry, posts GatherDataEvent on the mod bus and runs the providers into the output folder (default src/generated/resources).
package host;

import io.github.jalrovia.tensura.Tensura;
import io.github.jalrovia.tensura_neb.neoforge.TensuraNebNeoForge;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class DataRun {
    public static void main(String[] args) {
        Path output = Path.of(args.length > 0 ? args[0] : "src/generated/resources");
        MixinBootstrap.bootstrap("tensura_neb.mixins.json");
        Tensura.init();
        IEventBus modBus = BusBuilder.builder().build();
        new TensuraNebNeoForge(modBus);
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}), new ExistingFileHelper(), true, true));
        generator.run();
        System.out.println("Data written to " + output.toAbsolutePath());
    }
}
