package evmerix;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

/**
 * Each call builds a new screen, so EvmeRixConfig must already be registered in onInitialize.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // This creates the config screen and links it to our Config class
        return parent -> AutoConfig.getConfigScreen(EvmeRixConfig.class, parent).get();
    }
}
