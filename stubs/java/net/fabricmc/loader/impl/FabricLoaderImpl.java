// Stand-in for Fabric Loader: as a -javaagent it reads each fabric.mod.json on the class path,
// applies the mixin configs that they name with the real Mixin library, and later creates and
// calls their "main" entrypoints when the client starts.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private final List<String> entrypoints = new ArrayList<>();
    private final List<String> transformedPackages = new ArrayList<>(List.of("net/minecraft/"));
    private Path gameDir;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            JsonObject mod = readJson(url);
            // A fabric.mod.json lacking "mixins", "entrypoints" or "main" fails here with a
            // NullPointerException, while Fabric Loader treats each of them as optional.
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
                JsonObject mixins = readJson(ClassLoader.getSystemResource(config.getAsString()));
                INSTANCE.transformedPackages.add(mixins.get("package").getAsString().replace('.', '/') + "/");
            }
            mod.getAsJsonObject("entrypoints").getAsJsonArray("main").forEach(entrypoint -> INSTANCE.entrypoints.add(entrypoint.getAsString()));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((HostMixinService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || INSTANCE.transformedPackages.stream().noneMatch(name::startsWith)) return null;
                try {
                    byte[] transformed = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    return transformed == bytes ? null : transformed;
                } catch (Throwable t) {
                    // The JVM would define the class without its mixins and say nothing.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    private static JsonObject readJson(URL url) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Calls the mods' "main" entrypoints, then makes Mixin apply every mixin to its target. */
    public void startClient(Path gameDir) {
        this.gameDir = gameDir;
        try {
            for (String entrypoint : entrypoints) {
                ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start the mods", e);
        }
        MixinEnvironment.getCurrentEnvironment().audit();
    }

    @Override
    public Path getConfigDir() {
        // gameDir is set only by startClient, so a call before it throws a NullPointerException;
        // Fabric Loader knows the game directory from launch.
        return gameDir.resolve("config");
    }
}
