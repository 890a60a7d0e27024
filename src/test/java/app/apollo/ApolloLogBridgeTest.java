/*
 * Checks how the bridge turns ApolloLog and ApolloErrorLog reports into events, which are read
 * back from ShadowLog under the event tag.
 */
package app.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.log.ApolloErrorLog;
import com.didichuxing.apollo.sdk.log.ApolloLog;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ApolloLogBridgeTest {

    @Test
    public void toggleLogsAndErrorsBecomeEventsAndAnErrorWithoutKeyIsDropped() {
        // Four reports give three events. A log with a null map still sends apollo_log, only
        // without the map's keys, while an error with a null key sends nothing.
        ApolloLogBridge.reportLog(new ApolloLog(Map.of("a", 1)));
        ApolloLogBridge.reportLog(new ApolloLog(null));
        ApolloLogBridge.reportError(new ApolloErrorLog("k", "v"));
        ApolloLogBridge.reportError(new ApolloErrorLog(null, "v"));

        // Events are read in the order they were sent, so indices 0 to 2 follow the calls above
        // with the dropped error left out.
        List<String> sent = ShadowLog.getLogsForTag(Omega.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
        assertEquals(3, sent.size());
        assertTrue(sent.get(0).startsWith("apollo_log") && sent.get(0).contains("\"a\":1"));
        assertTrue(sent.get(1).startsWith("apollo_log") && !sent.get(1).contains("\"a\""));
        assertTrue(sent.get(2).startsWith("apollo_error") && sent.get(2).contains("\"k\":\"v\""));
    }
}
