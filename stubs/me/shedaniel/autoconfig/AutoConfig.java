// Stand-in for Cloth Config's AutoConfig; its screen is plain text.
package me.shedaniel.autoconfig;

import com.google.gson.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.*;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig {

    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        T config = factory.apply(type.getAnnotation(Config.class), type).load();
        // Registering a class again replaces its holder and returns nothing, whereas Cloth
        // Config's AutoConfig returns the holder and throws for a class already registered.
        HOLDERS.put(type, () -> config);
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return (ConfigHolder<T>) Objects.requireNonNull(HOLDERS.get(type), type + " is not registered");
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        ConfigHolder<?> holder = getConfigHolder(type);
        return () -> {
            JsonObject values = new Gson().toJsonTree(holder.getConfig()).getAsJsonObject();
            Map<String, String> categories = new LinkedHashMap<>();
            for (Field field : type.getFields())
                categories.merge(field.getAnnotation(ConfigEntry.Category.class).value() + ":", "\n  " + field.getName() + " = " + values.get(field.getName()), String::concat);
            categories.replaceAll(String::concat);
            return new class_437(type.getAnnotation(Config.class).name(), parent, String.join("\n", categories.values()));
        };
    }
}
