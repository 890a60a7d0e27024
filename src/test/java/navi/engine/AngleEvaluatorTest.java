/*
 * Checks that AngleEvaluator interpolates between two bearings along the shorter arc of the
 * circle.
 */
package navi.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AngleEvaluatorTest {

    @Test
    public void bearingsTurnTheShortWayRound() {
        assertEquals(0f, AngleEvaluator.instance.evaluate(0.5f, 350, 10), 1e-4);
        // From 10 to 330 the short way is 40 degrees backwards, so halfway is -10 rather than 170.
        assertEquals(-10f, AngleEvaluator.instance.evaluate(0.5f, 10, 330), 1e-4);
        assertEquals(90f, AngleEvaluator.instance.evaluate(0.5f, 60, 120), 1e-4);
    }
}
