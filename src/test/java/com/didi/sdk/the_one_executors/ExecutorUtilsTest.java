/*
 * Checks that safeNumLargeThan0 substitutes the default only for negative values and keeps zero
 * and positive values, for both int and long.
 */
package com.didi.sdk.the_one_executors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExecutorUtilsTest {

    @Test
    public void onlyANegativeCountFallsBackToTheDefault() {
        assertEquals(4, ExecutorUtilsKt.safeNumLargeThan0(-1, 4));
        assertEquals(0, ExecutorUtilsKt.safeNumLargeThan0(0, 4));
        assertEquals(7L, ExecutorUtilsKt.safeNumLargeThan0(7L, 4L));
    }
}
