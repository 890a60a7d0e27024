/*
 * Checks that LoginLaws.setLaws hands its list of terms to the login SDK's preferred config.
 */
package passport;

import static org.junit.Assert.assertEquals;

import com.didi.unifylogin.api.ILoginConfigApi;
import com.didi.unifylogin.api.LoginPreferredConfig;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginLawsTest {

    @Test
    public void theTermsReachTheLoginScreensSettings() {
        // One law entry with a title, a colour value and a link; the same list object must come
        // back from getLawList.
        List<ILoginConfigApi.Law> laws = Collections.singletonList(new ILoginConfigApi.Law("Terms", 0xFF000000, "https://example.org/terms"));
        LoginLaws.setLaws(laws);
        assertEquals(laws, LoginPreferredConfig.getLawList());
    }
}
