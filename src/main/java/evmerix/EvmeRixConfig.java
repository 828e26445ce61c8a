/*
 * Holds the settings that the swing mixin reads through EvmeRix.CONFIG. The general category has a
 * master switch and a global multiplier, and fine_tuning has seven collapsible FeatureSettings
 * groups, each with its own switch and strength. AutoConfig fills and saves these settings with
 * Gson once the class is registered.
 */
package evmerix;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "evmerix")
public class EvmeRixConfig implements ConfigData {

    // Master Switch
    @ConfigEntry.Category("general")
    public boolean enabled = true;

    // Global Multiplier (Overridable default)
    @ConfigEntry.Category("general")
    public int swingMultiplier = 2;

    // Fine Tuning Chunk
    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings everythingSlow = new FeatureSettings();

    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings miningOnly = new FeatureSettings();

    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings blockPlacing = new FeatureSettings();

    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings eating = new FeatureSettings();

    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings xpBottles = new FeatureSettings();

    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings enderPearls = new FeatureSettings();

    @ConfigEntry.Category("fine_tuning")
    @ConfigEntry.Gui.CollapsibleObject
    public FeatureSettings endCrystals = new FeatureSettings();

    // Inner class for feature settings
    public static class FeatureSettings {
        /**
         * Every group starts disabled, so until a user turns one on, only the master switch and
         * the global multiplier have any effect.
         */
        public boolean enabled = false;
        /**
         * Used as a multiplier on the swing duration, and no bound is set here: a strength of 1
         * leaves the duration unchanged.
         */
        public int strength = 2;
    }
}
