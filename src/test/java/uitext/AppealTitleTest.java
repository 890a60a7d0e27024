/*
 * Checks that AppealTitle built with no argument returns the default appeal title string from
 * resources, and one built with a title returns that title unchanged.
 */
package uitext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppealTitleTest {

    @Test
    public void anUnsetTitleFallsBackToTheDefaultText() {
        assertEquals(RuntimeEnvironment.getApplication().getString(com.didi.security.diface.R.string.safety_onesdk_df_appeal_cancel_default_title),
                new AppealTitle().getTitle());
        assertEquals("own", new AppealTitle("own").getTitle());
    }
}
