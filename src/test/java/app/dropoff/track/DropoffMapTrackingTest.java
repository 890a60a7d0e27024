/*
 * Verifies the analytics events sent by the drop-off map screen by reading them back from the log
 * under the analytics tag. One test covers the tips-bar click and how the address type decides
 * whether a page id is sent. The other covers the page-duration event when no param is given.
 */
package app.dropoff.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.PoiSelectParam;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DropoffMapTrackingTest {

    /** The last event's attributes, under its id. */
    private static JSONObject last(String eventId) throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Omega.TAG);
        String msg = logs.get(logs.size() - 1).msg;
        assertEquals(eventId, msg.substring(0, msg.indexOf(' ')));
        return new JSONObject(msg.substring(msg.indexOf(' ') + 1));
    }

    @Test
    public void theTipsBarClickNamesThePageOfTheAddressTypeAndTheUser() throws Exception {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.addressType = 2;
        param.getUserInfoCallback = new PoiSelectParam.UserInfoCallback() {
            @Override
            public String getUid() {
                return "u1";
            }

            @Override
            public String getToken() {
                return "t";
            }
        };

        // A null search id comes out as an empty searchid attribute. entrance_page_id is also
        // empty because the param sets none.
        DropoffMapTracking.Companion.trackSugTipsbarClick(param, null);
        JSONObject attrs = last("map_wyc_sug_tipsbar_ck");
        assertEquals("indvdestination", attrs.getString("page_id"));
        assertEquals("u1", attrs.getString("passager_id"));
        assertEquals("", attrs.getString("entrance_page_id"));
        assertEquals("", attrs.getString("searchid"));

        // Address type 3 has no page id here, so the attribute is left out instead of being sent
        // empty.
        param.addressType = 3;
        DropoffMapTracking.Companion.trackSugTipsbarClick(param, "s");
        assertFalse(last("map_wyc_sug_tipsbar_ck").has("page_id"));
    }

    @Test
    public void thePageDurationIsReportedInSecondsEvenWithoutAParam() throws Exception {
        // 2500 ms is reported as 2.5 seconds in pub_page_duration. With a null param the passenger
        // id falls back to an empty string.
        DropoffMapTracking.Companion.trackPageDuration(null, 2500);

        JSONObject attrs = last("map_wyc_select_dropoff_map_page_ex");
        assertEquals(2.5, attrs.getDouble("pub_page_duration"), 0);
        assertEquals("", attrs.getString("passenger_id"));
    }
}
