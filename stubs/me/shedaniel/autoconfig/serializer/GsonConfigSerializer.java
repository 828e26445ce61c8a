// Stand-in for Cloth Config's Gson serializer.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> type) {

    // Reads config/<name>.json, or the defaults when it is missing, and writes it back.
    public T load() {
        Path file = Path.of("config", definition.name() + ".json");
        try {
            T config = Files.exists(file) ? new Gson().fromJson(Files.readString(file), type) : type.getConstructor().newInstance();
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(config));
            return config;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
