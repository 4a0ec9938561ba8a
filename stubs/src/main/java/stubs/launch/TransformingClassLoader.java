package stubs.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for ModLauncher's transforming class loader (not the real ModLauncher). Set as the JVM's
 * system class loader, it defines the game's, the mods' and the stand-ins' classes itself, each
 * passed through the real Mixin transformer as it loads, and leaves the JDK and libraries to its
 * parent. Mixin starts, with the configs that the mod jars' manifests name, at the first such class.
 */
public class TransformingClassLoader extends ClassLoader {
    private static final String[] GAME_PACKAGES = { "net.minecraft", "com.mojang.", "com.github.L_Ender.", "yesman.", "com.hm.", "com.zalnolio.", "example." };
    private static List<Path> modRoots;
    private IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** The roots (folders or jars) that hold a META-INF/mods.toml, as Forge finds mod files. */
    public static synchronized List<Path> modRoots() {
        if (modRoots == null) {
            modRoots = new ArrayList<>();
            try {
                for (var url : Collections.list(TransformingClassLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                    URI uri = url.toURI();
                    if (uri.getScheme().equals("jar")) {
                        try {
                            FileSystems.newFileSystem(uri, Map.of());
                        } catch (FileSystemAlreadyExistsException ignored) {
                        }
                    }
                    modRoots.add(Path.of(uri).getParent().getParent());
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot find the mod files", e);
            }
        }
        return modRoots;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        boolean game = false;
        // Picks classes by package prefix, unlike ModLauncher, which transforms the classes of its
        // game layer.
        for (String prefix : GAME_PACKAGES) {
            game |= name.startsWith(prefix);
        }
        if (!game) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    // Mixin makes classes of its own, such as the copies of a mixin's nested classes.
                    bytes = in == null ? transformer().generateClass(MixinEnvironment.getCurrentEnvironment(), name)
                            : transformer().transformClassBytes(name, name, in.readAllBytes());
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    private synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            try {
                MixinBootstrap.init();
                for (Path root : modRoots()) {
                    Path manifest = root.resolve("META-INF/MANIFEST.MF");
                    String configs = null;
                    if (Files.exists(manifest)) {
                        try (InputStream in = Files.newInputStream(manifest)) {
                            configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                        }
                    }
                    for (String config : configs == null ? new String[0] : configs.split(",")) {
                        Mixins.addConfiguration(config.trim());
                    }
                }
                // A single-player game runs the client and the integrated server in one JVM.
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                transformer = ((StubMixinService) MixinService.getService()).createTransformer();
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Cannot start Mixin", e);
            }
        }
        return transformer;
    }
}
