package evmerix;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvmeRix implements ModInitializer, ClientModInitializer {

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "evmerix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// This is where we store the config instance so other classes can read it
	public static EvmeRixConfig CONFIG;

	/**
	 * Register must run before getConfigHolder, which only finds registered classes. CONFIG stays
	 * null until this method runs, so any code that reads it earlier fails.
	 */
	@Override
	public void onInitialize() {
		// 1. Register the Config Class
		AutoConfig.register(EvmeRixConfig.class, GsonConfigSerializer::new);

		// 2. Load the config when the game starts
		CONFIG = AutoConfig.getConfigHolder(EvmeRixConfig.class).getConfig();

		// The log text says SlowUT while MOD_ID is evmerix.
		LOGGER.info("SlowUT (EvmeRix) Initialized!");
	}

	// Stub for ClientModInitializer
	@Override
	public void onInitializeClient() {}
}
