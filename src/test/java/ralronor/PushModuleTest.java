/*
 * Checks that after the test application starts, MessageCenter holds that application as its
 * appContext.
 */
package ralronor;

import static org.junit.Assert.assertSame;

import com.didi.sdk.messagecenter.MessageCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushModuleTest {

    @Test
    public void theStartInitialisesTheRegisteredPushModule() {
        assertSame(RuntimeEnvironment.getApplication(), MessageCenter.appContext);
    }
}
