/*
 * Tests SafetyBridge. An error is passed to the result callback as a JSON object with a code and a
 * message, and is also logged under the SafetyHttp tag. The common request parameters get a time
 * but no a3 key.
 */
package nortanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SafetyBridgeTest {

    @Test
    public void anErrorReachesTheResultCallbackAndTheReport() {
        List<JSONObject> results = new ArrayList<>();
        SafetyBridge bridge = new SafetyBridge();
        bridge.setResultCallback(results::add);

        // CODE_NETWORK_ERROR is delivered as code 111, per the assertion below.
        bridge.callbackWithError(SafetyBridge.CODE_NETWORK_ERROR, "x");

        assertEquals(1, results.size());
        assertEquals(111, results.get(0).optInt("code"));
        assertEquals("x", results.get(0).optString("message"));
        // The report shows up in the Robolectric log as a SafetyHttp line with cmd=CALLBACK and
        // errMsg=x.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(
                item -> item.tag.equals("SafetyHttp") && item.msg.contains("cmd=CALLBACK") && item.msg.contains("errMsg=x")));
    }

    @Test
    public void requestsAreNotSignedWhileTheFaceCheckIsUnavailable() {
        Map<String, Object> params = new HashMap<>();
        new SafetyBridge().addCommonParams(params);
        assertTrue(params.containsKey("time"));
        // The time parameter is added, but the a3 key is not.
        assertFalse(params.containsKey("a3"));
    }
}
