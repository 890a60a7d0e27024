/*
 * Builds LogRecords with a fixed tag, level, thread, process and timestamp, and checks the
 * formatted line: a date from DateFormatter first, then pid-thread, the process name, LEVEL/tag
 * and the message.
 */
package logrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.didi.sdk.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LogRecordTest {

    private static LogRecord record(String format, Object... args) {
        return LogRecord.Builder.builder().withTag("Net").withLevel(Level.INFO).withThreadId(5)
                .withProcessName("proc").withTimestamp(new Date(0)).withMessageFormat(format)
                .withFormatArgs(args).build();
    }

    @Test
    public void theFormattedLineIsPrefixedAndABadPatternStaysRaw() {
        String line = record("a %d", 1).getFormattedMessage();
        assertTrue(line, line.endsWith(" " + Process.myPid() + "-5 proc INFO/Net: a 1"));
        assertTrue(line, line.startsWith(dates.DateFormatter.format(new Date(0))));
        // A pattern that does not fit its argument, %d given a string, is left unformatted rather
        // than throwing.
        assertTrue(record("b %d", "x").getFormattedMessage().endsWith("INFO/Net: b %d"));
        // An empty format yields an empty line with no prefix at all, while getMessage returns the
        // message without the prefix.
        assertEquals("", record("").getFormattedMessage());
        assertEquals("a 1", record("a %d", 1).getMessage());
    }
}
