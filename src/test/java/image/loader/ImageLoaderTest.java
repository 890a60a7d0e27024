/*
 * Checks that ImageLoader.RequestHelper.withContext returns a request for a live activity and null
 * once that same activity is destroyed, driving the lifecycle with a Robolectric controller.
 */
package image.loader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void aLiveActivityLoadsAndADestroyedOneDoesNot() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Activity activity = controller.get();
        assertNotNull(ImageLoader.RequestHelper.withContext(activity));

        // The controller walks pause, stop and destroy in order, as a real activity does when it
        // ends.
        controller.pause().stop().destroy();
        assertNull(ImageLoader.RequestHelper.withContext(activity));
    }
}
