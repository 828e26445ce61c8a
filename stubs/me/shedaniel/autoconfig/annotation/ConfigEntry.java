// Stand-in for Cloth Config's AutoConfig @ConfigEntry.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

public @interface ConfigEntry {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Category { String value(); }

    @interface Gui { @interface CollapsibleObject {} }
}
