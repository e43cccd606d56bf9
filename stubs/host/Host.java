// Stand-in host: does the loader's and the server's part. It reads the mod's metadata, applies its mixins, loads Tensura's
// stand-in and then the mod through its NeoForge entry (or Fabric's, with --fabric; as a client with --client), and serves
// a console on a flat, empty world with one player.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.platform.Platform;

import io.github.jalrovia.tensura.Tensura;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

public class Host {
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level);
    public final IEventBus modBus = BusBuilder.builder().build();

    /** Loads the mod as the loader would; the world is made afterwards, as a server starts after its mods. */
    public static Host start(boolean fabric, boolean client) {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        try {
            Platform.setEnv(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
            if (fabric) {
                JsonObject meta = JsonParser.parseString(read("fabric.mod.json")).getAsJsonObject();
                // Reads each mixins entry as a string; Fabric also allows an object naming a
                // config and an environment.
                MixinBootstrap.bootstrap(meta.getAsJsonArray("mixins").asList().stream().map(e -> e.getAsString()).toArray(String[]::new));
                Tensura.init();
                JsonObject entrypoints = meta.getAsJsonObject("entrypoints");
                // Takes each entrypoint as a plain class name; Fabric also allows objects with an
                // adapter and value, and Class::member references.
                for (var entry : entrypoints.getAsJsonArray("main")) ((ModInitializer) newInstance(entry.getAsString())).onInitialize();
                if (client) for (var entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) newInstance(entry.getAsString())).onInitializeClient();
                return new Host();
            }
            String toml = read("META-INF/neoforge.mods.toml");
            MixinBootstrap.bootstrap(values(toml, "config").toArray(String[]::new));
            Tensura.init();
            Host host = new Host();
            // Needs a constructor taking exactly an IEventBus; NeoForge also accepts ModContainer
            // and Dist parameters, in any mix.
            Class.forName(findModClass(values(toml, "modId").get(0))).getConstructor(IEventBus.class).newInstance(host.modBus);
            return host;
        } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("Cannot load the mod", e);
        }
    }

    private Host() {
        player.setPos(0, 64, 0);
        level.addFreshEntity(player);
    }

    private static Object newInstance(String name) throws ReflectiveOperationException {
        return Class.forName(name).getConstructor().newInstance();
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IOException("No " + resource + " on the classpath");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<String> values(String toml, String key) {
        List<String> values = new ArrayList<>();
        Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        while (matcher.find()) values.add(matcher.group(1));
        return values;
    }

    /** Finds the class annotated @Mod(modId) beside the metadata, as NeoForge's scan does. */
    private static String findModClass(String modId) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;")) continue;
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                Mod mod = Class.forName(name).getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) return name;
            }
        }
        throw new IOException("No @Mod(\"" + modId + "\") class");
    }

    public static void main(String[] args) throws IOException {
        List<String> flags = List.of(args);
        Host host = start(flags.contains("--fabric"), flags.contains("--client"));
        Console console = new Console(host, System.out);
        System.out.println("tensura_neb is loaded; a flat world with one player (#" + host.player.getId() + ") is ready. Type 'help' for the commands.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && console.run(line); ) ;
    }
}
