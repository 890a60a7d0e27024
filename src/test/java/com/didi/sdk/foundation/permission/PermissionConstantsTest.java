/*
 * Checks that, with no business configuration set, the permission constants use the "hh" resource
 * delegate and the background-location card text carries the app name.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionConstantsTest {

    @Test
    public void withoutABusinessConfigTheHhTextsAreShownWithTheAppName() {
        assertEquals("hh", PermissionConstants.getResDelegate());
        assertEquals("请允许Driver始终使用位置信息，以免后台听单中断", PermissionConstants.getLocBackgroundPermissionCardContent());
    }
}
