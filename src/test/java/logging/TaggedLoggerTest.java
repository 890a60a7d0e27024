/*
 * Checks that a TaggedLogger created with "net" logs under a tag made of a fixed prefix and that
 * name, filling each {} from the arguments in order.
 */
package logging;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("视频缓存-net").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void linesGoUnderThePrefixedTagWithTheirPlaceholdersFilled() {
        TaggedLogger logger = TaggedLogger.create("net");
        logger.info("x");
        Date date = new Date(0);
        // The Date fills the first {} with its toString form, and "/p" fills the second.
        logger.logWithDate("at {} in {}", date, "/p");
        // A single argument fills both placeholders, giving "y and y".
        logger.logFormatted("{} and {}", "y");
        assertTrue(logged("x"));
        assertTrue(logged("at " + date + " in /p"));
        assertTrue(logged("y and y"));
    }
}
