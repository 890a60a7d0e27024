/*
 * Checks that the logger ignores code events until it is started. After start, each event is
 * written under the DFLog tag as the event name, its fields, and a detail object holding the code.
 */
package brirerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DFLoggerImplTest {

    @Test
    public void aCodeEventGoesOutWithItsCodeOnceStarted() {
        // Clears earlier lines so the count below covers this test alone.
        ShadowLog.reset();
        DFLoggerImpl logger = new DFLoggerImpl("biz", "token", "s1", "1.0", "device");
        // Logged before start, so it is dropped and only one line appears.
        logger.logCodeEvent("before", 1);
        logger.start();
        logger.logCodeEvent("e", 5);
        logger.stop();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DFLog");
        assertEquals(1, logs.size());
        String line = logs.get(0).msg;
        assertTrue(line, line.startsWith("e biz=biz channel=1 session=s1 device=device"));
        assertTrue(line, line.endsWith("detail={\"code\":5} extra={}"));
    }
}
