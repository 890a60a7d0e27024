/*
 * Checks how HookToggles reads model lists from toggle parameters, setting Build.MODEL by
 * reflection between cases. With the suspend-abort toggle absent, the hook is off. With
 * black_models "A, ,B", model B is blocked and C is allowed, and the blank entry is ignored. For
 * the IO-thread toggle, a white list made only of blank entries allows no model, while an empty
 * string places no limit.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HookTogglesTest {

    @Test
    public void theBlacklistSkipsBlankEntriesAndTheWhitelistNeedsTheModel() {
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "B");
        assertFalse(HookToggles.isThreadSuspendAbortHookEnabled());

        Apollo.setToggle("thread_suspend_abort_hook", true, Map.of("black_models", "A, ,B"));
        assertFalse(HookToggles.isThreadSuspendAbortHookEnabled());
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "C");
        assertTrue(HookToggles.isThreadSuspendAbortHookEnabled());

        Apollo.setToggle("hook_io_thread_count", true, Map.of("white_models", ", ,"));
        assertFalse(HookToggles.isHookIoThreadCountEnabled());
        Apollo.setToggle("hook_io_thread_count", true, Map.of("white_models", ""));
        assertTrue(HookToggles.isHookIoThreadCountEnabled());
    }
}
