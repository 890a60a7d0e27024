/*
 * Checks that a task throwing on the DNS executor sets HttpDnsManager.degraded and logs a tracking
 * event carrying the error text. A throwing task and a normal one are queued first. An empty task
 * is then submitted and awaited before anything is read.
 */
package com.didiglobal.solrofen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class HttpDnsManagerTest {

    @Test
    public void failingDnsTaskDegradesTheModuleAndIsTracked() throws Exception {
        HttpDnsManagerKt.runOnDnsExecutor(() -> {
            throw new IllegalStateException("resolver down");
        });
        // A task that succeeds after the failure still leaves degraded set, as the assert below
        // shows.
        HttpDnsManagerKt.runOnDnsExecutor(() -> Unit.INSTANCE);
        HttpDnsManagerKt.getDnsExecutor().submit(() -> { }).get(5, TimeUnit.SECONDS);

        assertTrue(HttpDnsManager.degraded);
        // The event name and the thrown message must appear in the same log line.
        assertTrue(ShadowLog.getLogsForTag("Omega").stream()
                .anyMatch(l -> l.msg.contains("tech_solrofen_dns_thread_error") && l.msg.contains("resolver down")));
    }
}
