/*
 * Drives a backoff timer on a pinned clock and checks that each wait is four times the one before.
 */
package app.timing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackoffTimerTest {

    @Test
    public void eachExpiryFourfoldsTheNextWait() {
        BackoffTimer timer = new BackoffTimer();
        long now = System.currentTimeMillis() + 1000;
        timer.setFixedNow(now);
        assertFalse(timer.isAlive());
        // Alive holds through now + 80 and ends at now + 81, where the next wait of 4 × 80 = 320
        // ms begins and runs through now + 81 + 320.
        timer.setFixedNow(now + 80);
        assertTrue(timer.isAlive());
        timer.setFixedNow(now + 81);
        assertFalse(timer.isAlive());
        timer.setFixedNow(now + 81 + 320);
        assertTrue(timer.isAlive());
        timer.setFixedNow(now + 81 + 321);
        assertFalse(timer.isAlive());
    }
}
