/*
 * Client-only initializer, kept off dedicated servers by the annotation; onInitializeClient runs
 * nothing.
 */
package com.selvalia.bowupgrade.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BowUpgradeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
