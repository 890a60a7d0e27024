/*
 * Tests LogReporter through its output under the LogReport log tag. init sends a start record with
 * the ids and SDK version, later reports carry their code and a JSON detail, and reporting before
 * init throws without sending anything.
 */
package app.logreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import params.InitParams;

@RunWith(RobolectricTestRunner.class)
public class LogReporterTest {

    private static List<String> reports() {
        return ShadowLog.getLogsForTag("LogReport").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void theReporterAnnouncesItsStartAndSendsEventsWithTheirCode() {
        LogReporter reporter = new LogReporter();
        reporter.init(RuntimeEnvironment.getApplication(), new InitParams("tk", "g1", "key"));
        // init has already sent the start record, so this report is the second one, and 404
        // appears in its detail as a code field.
        reporter.reportWithCode(ReportCodes.CODE_2, 404);

        List<String> sent = reports();
        assertEquals(2, sent.size());
        // The start record is event 1, carries greatId, token and the SDK version, and has an
        // empty detail object.
        assertTrue(sent.get(0).contains(" 1 greatId=g1 token=tk sdk=2.0.8.37"));
        assertTrue(sent.get(0).endsWith("detail={}"));
        assertTrue(sent.get(1).contains(" 2 ") && sent.get(1).endsWith("detail={\"code\":404}"));
    }

    @Test
    public void nothingIsSentBeforeInit() {
        assertThrows(IllegalStateException.class, () -> new LogReporter().reportEvent(ReportCodes.CODE_3));
        assertTrue(reports().isEmpty());
    }

    @Test
    public void anExceptionIsReportedWithItsMessageAndStack() {
        LogReporter reporter = new LogReporter();
        reporter.init(RuntimeEnvironment.getApplication(), new InitParams("tk", "g1", "key"));
        reporter.reportException(new IllegalStateException("disk full"));

        // Index 1 skips the start record sent by init. The detail must carry the exception message
        // as desc and stack text that begins with the class name and message.
        String sent = reports().get(1);
        assertTrue(sent.contains("\"desc\":\"disk full\""));
        assertTrue(sent.contains("java.lang.IllegalStateException: disk full"));
    }
}
