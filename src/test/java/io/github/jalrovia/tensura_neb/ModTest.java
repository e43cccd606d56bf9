package io.github.jalrovia.tensura_neb;

import host.Console;
import host.Host;

import io.github.jalrovia.manascore.config.ConfigRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/** Starts the mod in the stand-in host, with its config in a fresh folder, and drives it through the console. */
abstract class ModTest {
    protected Host host;
    protected Console console;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Each start gets a fresh temp folder, so no test sees another's config. The file goes to
     * tensura/neb_config, and the folder is set before the host starts.
     */
    protected void start(boolean fabric, boolean client, String config) throws IOException {
        Path dir = Files.createTempDirectory("config");
        if (config != null) Files.writeString(Files.createDirectories(dir.resolve("tensura")).resolve("neb_config"), config);
        ConfigRegistry.setConfigDir(dir);
        host = Host.start(fabric, client);
        console = new Console(host, new PrintStream(out, true));
    }

    /** Runs the commands; returns what they printed. */
    protected String run(String... commands) {
        // Clears earlier output, so only these commands' text is returned.
        out.reset();
        for (String command : commands) console.run(command);
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Entity> List<T> all(Class<T> type) {
        // The cast holds because the stream is filtered with type::isInstance.
        return (List<T>) host.level.getAllEntities().stream().filter(type::isInstance).toList();
    }

    /** Ticks the world until the condition holds, at most the given ticks; whether it held. */
    protected boolean tickUntil(int ticks, BooleanSupplier condition) {
        // Checks after each tick. With 0 ticks it returns false without checking.
        for (int i = 0; i < ticks; i++) {
            host.level.tick();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /** The entity that the last summon made. */
    @SuppressWarnings("unchecked")
    protected <T extends Entity> T summon(String command) {
        String printed = run("summon " + command);
        // The greedy (?s).* keeps the last "#digits": "#12 ... #15" gives 15. With no "#" the text
        // is left whole and parseInt throws. The unchecked cast fails only where the caller
        // assigns the result.
        return (T) host.level.getEntity(Integer.parseInt(printed.replaceAll("(?s).*#(\\d+).*", "$1")));
    }

    /** Seeds the entity's random so that its next draws pass the test (as a dodge roll on it would). */
    protected static void seed(Entity entity, Predicate<RandomSource> draws) {
        // Tries seeds 0, 1, 2 and so on, and never stops if none passes. The entity gets the first
        // seed whose draws pass.
        for (long seed = 0; ; seed++)
            if (draws.test(RandomSource.create(seed))) {
                entity.getRandom().setSeed(seed);
                return;
            }
    }
}
