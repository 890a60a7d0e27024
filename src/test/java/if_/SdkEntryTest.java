/*
 * Covers SdkEntry's static helpers: joining URLs, building a CollectResult from a status,
 * delivering a result when no params are set, and building report params. tearDown resets the base
 * URL, params and process type, because they are static state shared across tests.
 */
package if_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import collect.CollectStatus;

@RunWith(RobolectricTestRunner.class)
public class SdkEntryTest {

    @After
    public void tearDown() {
        SdkEntry.setBaseUrl(null);
        SdkEntry.setSdkParam(null);
        SdkEntry.setProcessType(null);
    }

    @Test
    public void urlsJoinWithOneSlash() {
        // The base has no trailing slash; with or without a leading slash on the path, exactly one
        // slash joins the two, and an empty path yields null.
        SdkEntry.setBaseUrl("https://h");
        assertEquals("https://h/v1/x", SdkEntry.buildUrl("/v1/x"));
        assertEquals("https://h/v1/x", SdkEntry.buildUrl("v1/x"));
        assertNull(SdkEntry.buildUrl(""));
    }

    @Test
    public void biometricCodesBecomeOneResult() {
        SdkEntry.init(org.robolectric.RuntimeEnvironment.getApplication());
        // After init, with no process type set, the result carries the process type "0".
        CollectResult result = SdkEntry.buildCollectResult(CollectStatus.SUCCESS, null);
        assertEquals(CollectStatus.SUCCESS.code, result.code);
        assertEquals("0", result.processType);
    }

    @Test
    public void aResultWithoutParamsStillReachesTheCallback() {
        // the biz type was read from absent params before they were checked
        CollectResult[] got = new CollectResult[1];
        // Params are null here, so delivery must not depend on them; idling the main looper runs
        // anything queued on it before the check.
        SdkEntry.setPendingCallback(r -> got[0] = r);
        SdkEntry.finishCollect(CollectStatus.GUIDE, null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(CollectStatus.GUIDE.code, got[0].code);
    }

    @Test
    public void eventsOfParamsWithoutABizTypeKeepTheirFields() {
        // A param object with no biz type must still keep the caller's own fields, such as code 7.
        SdkEntry.setSdkParam(new OneSdkParam());
        Map<String, Object> params = SdkEntry.buildReportParams(Collections.singletonMap("code", 7));
        assertEquals(7, params.get("code"));
    }
}
