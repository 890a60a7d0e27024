/*
 * Exercises three helpers of the location SDK. LocationManagerWrapper caches a provider's enabled
 * flag, LockingProxyFactory wraps a Callable in a proxy, and LogHelper writes lines to the SDK's
 * log tag. Provider state is faked through the Robolectric shadow of LocationManager, and time
 * through ShadowSystemClock. Log lines are read back from ShadowLog. LocationManagerWrapper is
 * reached through getInstance and LogHelper through static calls, so state set in one test can
 * carry over into the next.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/** The location SDK's own helpers, which its engine (not built here) calls. */
@RunWith(RobolectricTestRunner.class)
public class LocSdkHelpersTest {

    @Test
    public void aProviderStateIsReadAgainOnlyAfterTheCacheTime() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The first read sees GPS enabled, and the wrapper keeps that answer.
        assertTrue(LocationManagerWrapper.getInstance().isProviderEnabled(context, LocationManager.GPS_PROVIDER));

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The provider is now off, but with no time passed the wrapper still answers true from its
        // cache.
        assertTrue(LocationManagerWrapper.getInstance().isProviderEnabled(context, LocationManager.GPS_PROVIDER));
        // After the clock moves 3 seconds the wrapper reads the manager again and sees false, so
        // the cache lasts longer than zero but no more than three seconds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertFalse(LocationManagerWrapper.getInstance().isProviderEnabled(context, LocationManager.GPS_PROVIDER));
    }

    @Test
    public void aProxiedCallThatThrowsThrowsTheTargetsException() throws Exception {
        Callable<String> ok = () -> "v";
        Callable<String> failing = () -> {
            throw new IllegalStateException("boom");
        };
        assertEquals("v", LockingProxyFactory.createProxy(ok).call());
        // The target's IllegalStateException comes out of the proxy as that same type, not wrapped
        // in another exception, or assertThrows would fail.
        assertThrows(IllegalStateException.class, () -> LockingProxyFactory.createProxy(failing).call());
    }

    @Test
    public void linesGoToTheSdkLoggerUnlessEmptyOrSwitchedOff() {
        // Clears earlier output so only this test's lines are counted.
        ShadowLog.reset();
        LogHelper.log("fix 39.9,116.4");
        // An empty line is dropped rather than logged.
        LogHelper.log("");
        LogHelper.setEnabled(false);
        LogHelper.log("dropped");
        // The switch is static, so it is turned back on here for later tests.
        LogHelper.setEnabled(true);

        // Only the first message survives, unchanged: the empty line and the one logged while
        // switched off leave nothing.
        assertEquals("[fix 39.9,116.4]", ShadowLog.getLogsForTag("DIDI_LOC_SDK").stream()
                .map(log -> log.msg).collect(Collectors.toList()).toString());
    }
}
