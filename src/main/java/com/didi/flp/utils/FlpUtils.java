package com.didi.flp.utils;

import flp.LocationLogger;

/**
 * The fused-location module's shared state: the logger that flp.FusionLocationProvider#addListener
 * sets, process-wide.
 */
public final class FlpUtils {

    public static LocationLogger logger;

    private FlpUtils() {
    }
}
