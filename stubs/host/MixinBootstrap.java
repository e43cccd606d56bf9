// Stand-in host: bootstraps the real Mixin library and applies mixin configs to classes as they load, as a mod loader does.
package host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinBootstrap {
    private static boolean done;

    public static synchronized void bootstrap(String... mixinConfigs) {
        if (done) return;
        done = true;
        Instrumentation instrumentation = MixinService.instrumentation = ByteBuddyAgent.install();
        org.spongepowered.asm.launch.MixinBootstrap.init();
        for (String config : mixinConfigs) Mixins.addConfiguration(config);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        IMixinTransformer mixins = MixinService.transformer;
        ClassLoader app = ClassLoader.getSystemClassLoader();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                if (loader != app || name == null || name.matches("(org/spongepowered|org/objectweb|com/google|net/bytebuddy|host)/.*")) return null;
                try {
                    String binaryName = name.replace('/', '.');
                    byte[] result = mixins.transformClassBytes(binaryName, binaryName, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    // the JVM ignores transformer exceptions; fail the class load instead of loading it unmixed
                    t.printStackTrace();
                    return new byte[1];
                }
            }
        });
    }
}
