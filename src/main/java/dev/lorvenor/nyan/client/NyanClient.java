/*
 * Client-only entry point whose initialization hook is empty, so nothing is registered at client
 * start.
 */
package dev.lorvenor.nyan.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NyanClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
