/*
 * Checks that loading the remote keyword-spotting libraries reports that it started. When the
 * first library cannot be loaded, it calls back once with failure and never with success.
 */
package cn.org.talrivio.wekws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.tools.ultron.loader.SoLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpotTest {

    @Test
    public void withoutTheFirstLibraryTheCallerHearsOneFailure() {
        List<String> heard = new ArrayList<>();
        boolean started = new Spot().loadRemote(new SoLoadCallback() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailure(Throwable err) {
                heard.add("failure");
            }
        });

        // The call itself reports started; the failure arrives only through the callback.
        assertTrue(started);
        assertEquals(List.of("failure"), heard);
    }
}
