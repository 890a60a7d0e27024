package com.didi.sdk.foundation.protobuf;

/**
 * Which app a request comes from.
 */
public enum SourceType {
    SourceTypeHonghu
}
