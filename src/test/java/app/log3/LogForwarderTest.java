/*
 * Checks that LogForwarder joins its string parts into one line for its sink, and that an
 * exception thrown by the sink does not escape the forwarder.
 */
package app.log3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import host.LogHost;

public class LogForwarderTest {

    @Test
    public void partsAreJoinedIntoOneLineAndASinkFailureStaysInside() {
        List<String> lines = new ArrayList<>();
        LogHost.LogSink sink = new LogHost.LogSink() {
            @Override
            public void log(String msg) {
                if (msg.isEmpty()) {
                    throw new IllegalStateException("empty");
                }
                lines.add(msg);
            }

            @Override
            public void log(String msg, Throwable e) {
            }
        };
        LogForwarder logger = new LogForwarder(sink);

        // Three parts give the single line abc. An empty call sends an empty line, which this sink
        // rejects by throwing; the forwarder must absorb that so the next call still goes out.
        logger.logAll("a", "b", "c");
        logger.logAll();
        // The prefix and the exception's message are joined into one line and sent through the
        // sink's one-argument method.
        logger.log("failed: ", new IllegalStateException("boom"));

        assertEquals(List.of("abc", "failed: boom"), lines);
    }
}
