/*
 * Round-trips the first camera permission time and the last-modify mark through ReportPreferences,
 * starting from defaults of 0 and an empty string. The last assertion reads the SharedPreferences
 * file directly, showing the mark is stored under PREFS_NAME and LAST_MODIFY_KEY. The after step
 * nulls the static instance so that no cached instance carries into the next test.
 */
package keyreport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportPreferencesTest {

    @After
    public void forgetTheInstance() {
        ReportPreferences.instance = null;
    }

    @Test
    public void theCameraTimeAndTheConfigMarkAreKept() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, ReportPreferences.getFirstCamPermissionTime(context));
        assertEquals("", ReportPreferences.getLastModify(context));
        ReportPreferences.setFirstCamPermissionTime(context, 5);
        ReportPreferences.setLastModify(context, "md5-1");
        assertEquals(5, ReportPreferences.getFirstCamPermissionTime(context));
        assertEquals("md5-1", context.getSharedPreferences(ReportPreferences.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(ReportPreferences.LAST_MODIFY_KEY, null));
    }
}
