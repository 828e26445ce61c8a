/*
 * Checks swing lengths in ticks after the FabricLoader helpers apply the mixins and run the mod's
 * entrypoints. Each test starts from a deleted config file, then edits EvmeRix.CONFIG or the file.
 * It then measures a player through swing() or a mob through mobSwing(), where the base swing is
 * 6.
 */
package evmerix;

import static net.fabricmc.loader.FabricLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import net.minecraft.class_437;
import org.junit.jupiter.api.*;

class EvmeRixTest {

    static final Path FILE = Path.of("config/evmerix.json");
    EvmeRixConfig config;

    @BeforeEach
    void startFromDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        start();
        config = EvmeRix.CONFIG;
    }

    @Test
    void startReadsBackEditedFile() throws Exception {
        // Matches only if the defaults write the multiplier as 2; otherwise the file stays
        // unchanged and the assertion below fails.
        Files.writeString(FILE, Files.readString(FILE).replace("\"swingMultiplier\": 2", "\"swingMultiplier\": 5"));
        start();
        assertEquals(5, EvmeRix.CONFIG.swingMultiplier);
        // Passes because loading writes the settings it read back to the file.
        assertTrue(Files.readString(FILE).contains("\"swingMultiplier\": 5"));
    }

    @Test
    void onlyPlayersMidSwingAreSlowed() {
        assertEquals(6, swing(false, null));
        assertEquals(12, swing(true, null));
        assertEquals(6, mobSwing());
    }

    @Test
    void featureStrengthRules() {
        EvmeRixConfig.FeatureSettings[] features = {config.blockPlacing, config.eating, config.xpBottles, config.enderPearls, config.endCrystals};
        // Strengths 3 to 7 follow ITEMS order; for i = 2, the XP bottle, the expected swing is 6 *
        // 5 = 30 ticks.
        for (int i = 0; i < 5; i++) {
            assertEquals(6, swing(false, ITEMS[i]));
            features[i].enabled = true;
            features[i].strength = 3 + i;
            assertEquals(6 * (3 + i), swing(true, ITEMS[i]));
        }
        config.miningOnly.enabled = true;
        config.miningOnly.strength = 4;
        assertEquals(24, swing(true, null));
        config.everythingSlow.enabled = true;
        // 12 is 6 times everythingSlow's default strength of 2, as listed in the screen test.
        assertEquals(12, swing(false, ITEMS[1]));
        config.enabled = false;
        assertEquals(6, swing(true, null));
    }

    @Test
    void modMenuScreenListsCurrentSettings() throws Exception {
        config.swingMultiplier = 4;
        class_437 parent = new class_437("Mod Menu", null, "");
        class_437 screen = getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent);
        assertSame(parent, screen.parent());
        assertTrue(screen.text().startsWith("general:\n  enabled = true\n  swingMultiplier = 4\nfine_tuning:\n  everythingSlow = {\"enabled\":false,\"strength\":2}"));
    }
}
