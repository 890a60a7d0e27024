// Stand-in for the closed navigation SDK's display-type annotations (com.didi.hawaii.basic).
package com.didi.hawaii.basic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DisPlayType {

    /**
     * Marks an int that holds a display status.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
    }
}
