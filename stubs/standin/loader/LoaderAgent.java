// Fabric Loader stand-in (no registry serves the loader), run as a java agent so every JVM that runs the
// mod applies its mixins: reads fabric.mod.json, adds its mixin configs to the real Mixin library, has
// Mixin transform net/minecraft/ classes as they load, then calls the `main` and `client` entrypoints.
// The side is the client unless -Dloader.side=server is given.
package standin.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class LoaderAgent {
    /** The entrypoint instances, in the order they were called. */
    public static final List<Object> ENTRYPOINTS = new ArrayList<>();

    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        boolean client = !"server".equals(System.getProperty("loader.side"));
        JsonObject mod;
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(reader).getAsJsonObject();
        }

        MixinBootstrap.init();
        for (JsonElement entry : mod.getAsJsonArray("mixins")) {
            boolean clientOnly = entry.isJsonObject() && "client".equals(entry.getAsJsonObject().get("environment").getAsString());
            if (client || !clientOnly) {
                Mixins.addConfiguration(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);

        IMixinTransformer transformer = ((MixinServiceStandIn) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM drops what a transformer throws and loads the class unchanged: say it here.
                    failure.printStackTrace();
                    throw failure;
                }
            }
        });

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String kind : client ? new String[] {"main", "client"} : new String[] {"main"}) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object initializer = Class.forName(name.getAsString()).getConstructor().newInstance();
                ENTRYPOINTS.add(initializer);
                if (kind.equals("main")) {
                    ((ModInitializer) initializer).onInitialize();
                } else {
                    ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
    }
}
