package host;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Applies the mod's mixins before JUnit loads any test class, as the host does before it loads the mod. */
public class MixinSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Must run before any test class loads; a class the mixins target that is already loaded
        // stays unpatched.
        MixinBootstrap.bootstrap("tensura_neb.mixins.json");
    }
}
