/*
 * Checks that ActivityLauncher hands an activity result to its callback exactly once.
 * startActivity starts the target for a result through a RouterFragmentV4, which keeps the
 * callback in callbacks under its request code. The test takes that code from the first key and
 * delivers the same result twice.
 */
package com.kf.universal.base.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void theResultReachesTheCallbackOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        ActivityLauncher.from(activity).startActivity(Activity.class, (code, data) -> results.add(code));

        // A second from call on the same activity reaches the router that already holds the
        // callback.
        RouterFragmentV4 router = ActivityLauncher.from(activity).routerFragmentV4;
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        int requestCode = router.callbacks.keyAt(0);
        router.onActivityResult(requestCode, Activity.RESULT_OK, started);
        // The repeated delivery with the same code does not reach the callback again, so results
        // holds one entry.
        router.onActivityResult(requestCode, Activity.RESULT_OK, started);

        assertEquals(List.of(Activity.RESULT_OK), results);
    }
}
