// Stand-in for Mod Menu's entrypoint API.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi { ConfigScreenFactory<?> getModConfigScreenFactory(); }
