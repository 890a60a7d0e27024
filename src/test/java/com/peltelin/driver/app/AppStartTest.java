/*
 * Launches the app through AppStart and checks three things: the application Robolectric built
 * from the manifest is the one HHDriverApplication exposes, home reaches RESUMED with its title
 * visible, and with nobody logged in home's next started activity is the login screen.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.Lifecycle;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsApplicationFromManifestAndResumesHome() {
        HomeActivity home = AppStart.launch().get();
        // assertSame rather than assertEquals, because the singleton must be the very instance
        // created from the manifest, not a second copy.
        assertSame(RuntimeEnvironment.getApplication(), HHDriverApplication.getInstance());
        assertSame(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
        assertTrue(home.findViewById(R.id.home_title).isShown());
        // nobody is logged in yet: home asks for the login screen
        assertEquals(OneLoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
