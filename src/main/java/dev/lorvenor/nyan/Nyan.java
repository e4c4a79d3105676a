package dev.lorvenor.nyan;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point; it does nothing, as the splash drawing is done by the client mixin.
 */
public class Nyan implements ModInitializer {
    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.
    }
}
