/*
 * Checks the distance-check hook for the place search page. CheckDistanceLifecycle, registered on
 * the application, has to keep the page's own item click listener working and hand the check to
 * the page's static model when the page is created. DistanceCheckCallback then passes each
 * measured distance to the check's judge, stores the verdict in the DistanceChecker and dismisses
 * the dialog once per call.
 */
package com.didi.sdk.foundation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.common.map.model.LatLng;
import com.didi.map.sug.business.data.POI;
import com.didi.map.sug.business.view.SugSearchActivity;
import com.didi.sdk.business.api.DialogServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import distancecheck.DistanceChecker;

@RunWith(RobolectricTestRunner.class)
public class CheckDistanceLifecycleTest {

    @Test
    public void pickedPlaceCarriesTheCheckAndTheMapServiceJudgesItsDistance() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> judged = new ArrayList<>();
        // The judge records each distance and approves it when it is below 1000; ArrayList.add
        // returns true, so the && always reaches the comparison.
        DistanceCheckManager.DistanceCheck check = new DistanceCheckManager.DistanceCheck(
                (context, distance, target) -> judged.add(distance) && distance < 1000, new LatLng(39.9, 116.4), new LatLng(40.0, 116.5));
        // Registered before the page is built, so the callbacks see its creation.
        app.registerActivityLifecycleCallbacks(new CheckDistanceLifecycle(app, check));

        List<Integer> clicked = new ArrayList<>();
        ActivityController<SugSearchActivity> page = Robolectric.buildActivity(SugSearchActivity.class);
        // The listener is set before create; the click below still reaching it shows the hook
        // keeps the page's own listener working.
        page.get().mSearchListItemClickListener = (parent, view, position, id) -> clicked.add(position);
        // The static model outlives a test, so it is cleared before and again at the end.
        SugSearchActivity.mCheckDistanceModel = null;
        page.create();
        page.get().mSearchListItemClickListener.onItemClick(null, null, 2, 2);
        assertEquals(List.of(2), clicked);
        assertSame(check, SugSearchActivity.mCheckDistanceModel);

        int[] dismissed = {0};
        // Each dismiss increments the counter.
        DialogServiceProvider.DialogHandle dialog = () -> dismissed[0]++;
        DistanceChecker checker = new DistanceChecker();
        DistanceCheckCallback callback = new DistanceCheckCallback(dialog, checker, check, app, new POI());
        // 800 < 1000 gives true; 1200 gives false. Both calls go through the judge, and the dialog
        // is dismissed once per call, 2 in all.
        callback.onDistanceChecked(800);
        assertTrue(checker.getResult());
        callback.onDistanceChecked(1200);
        assertFalse(checker.getResult());
        assertEquals(List.of(800, 1200), judged);
        assertEquals(2, dismissed[0]);
        SugSearchActivity.mCheckDistanceModel = null;
    }
}
