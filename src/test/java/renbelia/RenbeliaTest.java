/*
 * Tests four parts of the module. GravityAverager averages samples once per interval.
 * LocationPermissionUtils combines location permissions with the system location mode.
 * VdrModelPaths puts model files under the app's files folder. LogProxy drops lines until a
 * VdrLogSink is set. GravityAverager and LogProxy hold static or singleton state, so each test
 * leaves them as the next step expects.
 */
package renbelia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RenbeliaTest {

    @Test
    public void samplesAreAveragedOncePerInterval() {
        float[] first = {9f, 9f, 9f};
        // The first sample starts a window and returns true; its array is kept as the average
        // array.
        assertTrue(GravityAverager.processSampleA(first, 1_000_000));
        assertFalse(GravityAverager.processSampleA(new float[]{1f, 2f, 3f}, 1_000_010));
        assertFalse(GravityAverager.processSampleA(new float[]{1f, 2f, 3f}, 1_000_020));
        // Samples 10, 20 and 30 time units later fall in the same window and return false.
        assertFalse(GravityAverager.processSampleA(new float[]{1f, 2f, 3f}, 1_000_030));
        assertTrue(GravityAverager.processSampleA(new float[]{5f, 6f, 7f}, 1_000_040));
        // The array now holds the mean of the three {1,2,3} samples and {5,6,7}: (1+1+1+5)/4 = 2,
        // then 3 and 4. The first sample is left out of the mean.
        assertArrayEquals(new float[]{2f, 3f, 4f}, first, 1e-5f);
        assertSame(first, GravityAverager.avgSampleA);
        // A sample far later starts a new window and returns true again.
        assertTrue(GravityAverager.processSampleA(new float[]{0f, 0f, 0f}, 1_005_000));
    }

    @Test
    public void locationNeedsAPermissionAndTheSwitchOn() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(LocationPermissionUtils.isLocationUnavailable(app));
        // Without any permission, location counts as unavailable and background location as off.
        assertFalse(LocationPermissionUtils.isBackgroundLocationAvailable(app));

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertFalse(LocationPermissionUtils.isLocationUnavailable(app));
        // Fine location with the high-accuracy mode still does not allow background use without
        // the background permission.
        assertFalse(LocationPermissionUtils.isBackgroundLocationAvailable(app));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        assertTrue(LocationPermissionUtils.isBackgroundLocationAvailable(app));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        // Turning the location mode off makes location unavailable even with both permissions
        // granted.
        assertTrue(LocationPermissionUtils.isLocationUnavailable(app));
    }

    @Test
    public void modelsLiveInTheAppsFilesFolder() {
        Application app = RuntimeEnvironment.getApplication();
        // The base directory must be set from the app before the path getters are read.
        VdrModelPaths.initBaseDir(app);
        assertEquals(new File(app.getFilesDir(), "RENBELIA/train_model4.model").getPath(), VdrModelPaths.getTrainModelPath());
        // Reading the model directory leaves it existing as a directory.
        assertTrue(new File(VdrModelPaths.getModelDir()).isDirectory());
    }

    @Test
    public void vdrLinesAreDroppedUntilASinkIsSet() {
        java.util.List<String> lines = new java.util.ArrayList<>();
        // With no sink set yet, this line is dropped.
        LogProxy.getInstance().log("dropped");
        LogProxy.getInstance().setSink(new VdrLogSink() {
            @Override public void log(String content) { lines.add("log " + content); }
            @Override public void debug(String content) { lines.add("debug " + content); }
        });
        LogProxy.getInstance().log("gps lost");
        LogProxy.getInstance().logDebug("vdr on");
        // The singleton's sink is cleared again, so later tests start with no sink.
        LogProxy.getInstance().setSink(null);
        assertEquals(java.util.List.of("log gps lost", "debug vdr on"), lines);
    }
}
