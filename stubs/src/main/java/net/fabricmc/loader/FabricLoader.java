package net.fabricmc.loader;

import blue.endless.jankson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** Stand-in for Fabric Loader: applies mixins as classes load (java agent) and calls entry points. */
public class FabricLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider, ClassFileTransformer {
    private static final Map<String, IPropertyKey> KEYS = new HashMap<>();
    private static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
    private static IMixinTransformer transformer;
    private static Path gameDir;

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // This stub always uses the client side, while Fabric Loader takes the side from how the
        // game was started.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : fromMods("mixins")) Mixins.addConfiguration(config);
        FabricLoader service = (FabricLoader) MixinService.getService();
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(service);
    }

    /** The game starts: main entry points first, then client ones, once per JVM. */
    public static synchronized void launch(Path dir) {
        if (gameDir != null) return;
        gameDir = dir;
        try {
            // Each entry must name a class with a public no-argument constructor; Fabric Loader
            // also accepts method and field references.
            for (String c : fromMods("entrypoints.main")) ((ModInitializer) Class.forName(c).newInstance()).onInitialize();
            for (String c : fromMods("entrypoints.client")) ((ClientModInitializer) Class.forName(c).newInstance()).onInitializeClient();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This throws NullPointerException until launch has run, while Fabric Loader knows the config
     * directory from startup.
     */
    public static Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /** The strings listed under the key in every fabric.mod.json. */
    private static List<String> fromMods(String key) throws Exception {
        List<String> out = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            JsonArray list = Jankson.builder().build().load(url.openStream()).recursiveGet(JsonArray.class, key);
            // Each entry must be a plain string, or the cast throws, while Fabric Loader also
            // accepts objects here, such as a mixin config with an environment.
            if (list != null) for (JsonElement e : list) out.add(((JsonPrimitive) e).asString());
        }
        return out;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
        if (loader != ClassLoader.getSystemClassLoader() || name == null
                || name.matches("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb/asm|blue/endless/jankson|net/fabricmc/loader)/.*")) return null;
        try {
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) {
            t.printStackTrace();
            return new byte[1];
        }
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phaseConsumer.accept(Phase.DEFAULT);
    }

    protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }
    public String getName() { return "pickablepets"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return KEYS.computeIfAbsent(name, n -> new IPropertyKey() { }); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPS.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPS.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { Object v = getProperty(key, def); return v == null ? null : v.toString(); }
}
