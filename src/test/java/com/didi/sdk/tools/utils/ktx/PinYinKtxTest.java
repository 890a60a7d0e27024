/*
 * Checks that toPinyin trims surrounding spaces first, gives only the first syllable when the flag
 * is false, and returns null for blank input.
 */
package com.didi.sdk.tools.utils.ktx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PinYinKtxTest {

    @Test
    public void surroundingSpacesAreTrimmedBeforeConverting() {
        assertEquals("bei", PinYinKtxKt.toPinyin(" 北京", false));
        assertEquals("beijing", PinYinKtxKt.toPinyin("北京 ", true));
        assertNull(PinYinKtxKt.toPinyin("  ", true));
    }
}
