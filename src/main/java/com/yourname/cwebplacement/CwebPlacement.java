/*
 * Client-side entry point that only logs a load message; its shared LOGGER is named after MOD_ID
 * and is also used by the mixin to report results and failures.
 */
package com.yourname.cwebplacement;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CwebPlacement implements ClientModInitializer {

    public static final String MOD_ID = "cwebplacement";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("[CwebPlacement] Loaded \u2014 cobwebs and buttons can now be placed on entities!");
    }
}
