// Stand-in host: NeoForge's data run, into a folder (default src/generated/resources).
package host;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class DataRun {
    public static void main(String[] args) {
        Path output = Path.of(args.length > 0 ? args[0] : "src/generated/resources");
        DataGenerator generator = new DataGenerator(output);
        // Client and server data both always run here, unlike NeoForge's run, which picks them by
        // its flags.
        Host.start(false, false).modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}), new ExistingFileHelper(), true, true));
        generator.run();
        System.out.println("Data written to " + output.toAbsolutePath());
    }
}
