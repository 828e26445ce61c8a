// Stand-in for Fabric Loader, as the real Mixin library's service; its main is the example.
package net.fabricmc.loader;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class FabricLoader extends MixinServiceAbstract implements IClassBytecodeProvider {

    private static final JsonObject MOD = new JsonParser().parse(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
    public static final class_1792[] ITEMS = {new class_1747(), new class_1792(32), class_1802.field_8287, class_1802.field_8634, class_1802.field_8301};
    private static IMixinTransformer mixins;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("player idle " + swing(false, null) + ", mid-swing " + swing(true, null) + ", using block, food, XP bottle, pearl, "
                + "crystal " + Arrays.stream(ITEMS).map(item -> swing(true, item)).toList() + "; non-player mid-swing " + mobSwing());
        for (ModMenuApi api : getEntrypoints("modmenu", ModMenuApi.class))
            System.out.println(api.getModConfigScreenFactory().create(new class_437("Mod Menu", null, "")));
    }

    public static int swing(boolean swinging, class_1792 using) {
        class_1657 player = new class_1657();
        player.field_6252 = swinging;
        player.field_6279 = swinging ? 1 : 0;
        player.usingItem = using != null && using.useTime > 0;
        player.mainHandStack = new class_1799(using);
        return player.getCurrentSwingDuration();
    }

    public static int mobSwing() {
        class_1309 mob = new class_1309();
        mob.field_6252 = true;
        mob.field_6279 = 1;
        return mob.getCurrentSwingDuration();
    }

    public static void start() throws Exception {
        if (mixins == null) {
            System.setProperty("mixin.service", FabricLoader.class.getName());
            MixinBootstrap.init();
            for (JsonElement config : MOD.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            mixins = ((FabricLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
                @Override
                public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                    if (name == null || !name.startsWith("net/minecraft/")) return null;
                    name = name.replace('/', '.');
                    return mixins.transformClassBytes(name, name, bytes);
                }
            });
        }
        // Runs the main and client entrypoints again on every call, unlike Fabric Loader, which
        // runs each once at launch.
        for (ModInitializer mod : getEntrypoints("main", ModInitializer.class)) mod.onInitialize();
        for (ClientModInitializer mod : getEntrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
    }

    /**
     * Builds new instances from this one fabric.mod.json on each call and takes only plain
     * class-name strings; Fabric Loader gathers entrypoints from every loaded mod, reuses the
     * instances it created, and also accepts object entries with an adapter.
     */
    public static <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(key))
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        return entrypoints;
    }

    public String getName() { return "Loader stand-in"; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return FabricLoader.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    // Found through META-INF/services.
    public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
        record Key(String name) implements IPropertyKey {}
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
        public void setProperty(IPropertyKey key, Object value) { put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return (String) getOrDefault(key, defaultValue); }
    }
}
