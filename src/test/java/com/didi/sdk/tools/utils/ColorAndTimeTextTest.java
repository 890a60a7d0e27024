/*
 * Checks alpha replacement on ARGB ints, hex formatting of a colour, and minute:second formatting
 * of milliseconds.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.tools.utils.ktx.ColorHexKtKt;

import org.junit.Test;

public class ColorAndTimeTextTest {

    @Test
    public void alphaReplacesTheTopByteWithinItsRange() {
        assertEquals(0x80336699, ColorUtil.ColorOps.withAlpha(0xFF336699, 0x80));
        // 300 is beyond the byte range and ends up as 0xFF, which is a clamp; masking would give
        // 0x2C.
        assertEquals(0xFF336699, ColorUtil.ColorOps.withAlpha(0x00336699, 300));
        // 0.5 × 255 = 127.5 becomes 0x7F, so the fraction is truncated rather than rounded.
        assertEquals(0x7F336699, ColorUtil.withAlphaFraction(0xFF336699, 0.5f));
        assertEquals("#80336699", ColorHexKtKt.colorToHex(0x80336699));
    }

    @Test
    public void minutesAndSecondsDropTheHours() {
        // 3,725,000 ms is 1 h 2 min 5 s; the hour is dropped, which gives 02:05.
        assertEquals("02:05", DateUtil.formatMinuteSecond(3_725_000L));
        // 999 ms is less than a second.
        assertEquals("00:00", DateUtil.formatMinuteSecond(999L));
    }
}
