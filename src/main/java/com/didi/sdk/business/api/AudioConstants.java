package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AudioConstants {

    /** Where a message's audio comes from. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {
    }
}
