/*
 * Checks the MapServiceHolder singleton: its settings are built at app start with the application,
 * and a map opened on an activity forwards that activity's lifecycle and visibility to the given
 * observers until it is closed.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.MapConfig;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapServiceHolderTest {

    @Test
    public void theMapSetUpAtTheStartFollowsItsHostUntilClosed() {
        MapServiceHolder map = MapServiceHolder.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), ((MapConfig) map.getSettings()).application);

        List<String> seen = new ArrayList<>();
        MapService.LifecycleObserver observer = new MapService.LifecycleObserver() {
            @Override public void onStart() { seen.add("start"); }
            @Override public void onStop() { seen.add("stop"); }
            @Override public void onResume() { seen.add("resume"); }
            @Override public void onPause() { seen.add("pause"); }
        };
        MapService.VisibilityListener visibility = new MapService.VisibilityListener() {
            @Override public void onShow() { seen.add("show"); }
            @Override public void onHide() { seen.add("hide"); }
        };
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Opening on an activity that is already resumed reports show, then replays start and
        // resume, then runs the completion callback. The later pause and stop come from the host.
        map.openWithCallback(home.get(), null, observer, visibility, () -> seen.add("complete"));
        home.pause().stop();
        // After close the map reports hide and stops following the activity, so the later start
        // adds nothing to the sequence.
        map.close(home.get(), null);
        home.start();
        assertEquals(List.of("show", "start", "resume", "complete", "pause", "stop", "hide"), seen);
    }
}
