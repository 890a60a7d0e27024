package com.didi.flp.data_structure;

/**
 * A network fix of a batch (flp.BatchLocationSource.BatchCallback#onBatch).
 */
public class NetLocation {
}
