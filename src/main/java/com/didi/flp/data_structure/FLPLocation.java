package com.didi.flp.data_structure;

/**
 * A fused fix, as flp.FusionListener#onFlpLocation receives it.
 */
public class FLPLocation {
}
