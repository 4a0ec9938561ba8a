package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import stubs.launch.TransformingClassLoader;

/**
 * Stand-in for Forge's mod loading (not the real Forge): in the mod files it finds the classes
 * annotated @Mod and @Mod.EventBusSubscriber by reading their bytecode, constructs the first,
 * loads the configs that they registered, and registers the second on the Forge event bus.
 */
public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static boolean loaded;

    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        List<String> mods = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        for (Path root : TransformingClassLoader.modRoots()) {
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(file -> file.toString().endsWith(".class")).forEach(file -> {
                    try {
                        ClassReader reader = new ClassReader(Files.readAllBytes(file));
                        String name = reader.getClassName().replace('/', '.');
                        reader.accept(new ClassVisitor(Opcodes.ASM9) {
                            @Override
                            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                                if (descriptor.equals(MOD)) {
                                    mods.add(name);
                                } else if (descriptor.equals(SUBSCRIBER)) {
                                    subscribers.add(name);
                                }
                                return null;
                            }
                        }, ClassReader.SKIP_CODE);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        try {
            for (String mod : mods) {
                Class.forName(mod, true, ModLoader.class.getClassLoader()).getConstructor().newInstance();
            }
            ModLoadingContext.get().configs.forEach(ForgeConfigSpec::load);
            // Annotation values are never read, so every subscriber is put on the Forge event bus.
            // Forge instead honours the bus and side that its @EventBusSubscriber names.
            for (String subscriber : subscribers) {
                MinecraftForge.EVENT_BUS.register(Class.forName(subscriber, true, ModLoader.class.getClassLoader()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the mods", e);
        }
    }
}
