/*
 * Defines string event codes and one static call that wraps a code in a fresh map under the key
 * "eventid" and passes that map to GodHttp.send.
 */
package app.events;

import com.didi.safety.god.http.GodHttp;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static final String eventCode101040 = "101040";

    public static final String eventCode101034 = "101034";

    public static final String eventCode101042 = "101042";

    public static final String eventCode101051 = "101051";

    public static final String eventCode101023 = "101023";

    public static final String eventCode101033 = "101033";

    public static final String eventCode101030 = "101030";

    public static final String eventCode101021 = "101021";

    public static final String eventCode101010 = "101010";

    public static final String eventCode101032 = "101032";

    public static final String eventCode101002 = "101002";

    public static final String eventCode101037 = "101037";

    public static final String eventCode101041 = "101041";

    public static final String eventCode101013 = "101013";

    public static final String eventCode101022 = "101022";

    public static final String eventCode101001 = "101001";

    public static final String eventCode101036 = "101036";

    public static final String eventCode101024 = "101024";

    public static final String eventCode101012 = "101012";

    public static final String eventCode101020 = "101020";




    /**
     * Each call builds its own HashMap, so reports share no state; eid goes in unchanged, and
     * HashMap stores a null eid as a null value rather than rejecting it.
     */
    public static void reportEvent(String eid){
        Map<String, Object> params = new HashMap<>();
        params.put("eventid", eid);
        GodHttp.send(params);
    }
}
