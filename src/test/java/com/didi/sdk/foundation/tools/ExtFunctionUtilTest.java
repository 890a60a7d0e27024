/*
 * Checks that ExtFunctionUtil fills a string resource's template with its argument, and that a
 * resource id of 0 or -1 gives an empty string rather than a lookup.
 */
package com.didi.sdk.foundation.tools;

import static org.junit.Assert.assertEquals;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extensions read resources through ToolsFacade's application context. */
@RunWith(RobolectricTestRunner.class)
public class ExtFunctionUtilTest {

    @Test
    public void aStringIsFilledFromTheAppResourcesAndNoIdGivesEmpty() {
        ExtFunctionUtil util = new ExtFunctionUtil();
        // "5" is inserted into the template as the number of seconds.
        assertEquals("5秒后自动关闭", util.getFormattedString(R.string.hh_orderselector_auto_dismiss_in_few_seconds, "5"));
        assertEquals("", util.getFormattedString(0, "5"));
        assertEquals("", util.getString2(-1));
    }
}
