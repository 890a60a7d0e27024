/*
 * Checks that WeakNetConfig's getters never return a value below a floor, and that ObserverReset
 * returns Observer to its starting values.
 */
package com.didiglobal.teemo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeakNetConfigTest {

    @Test
    public void aValueBelowItsFloorReadsAsTheFloor() {
        WeakNetConfig config = new WeakNetConfig();
        config.setUpdateInterval(500);
        config.setHttpRttThreshold(50);
        // 500 was set, but 1000 is read back; likewise 50 reads as 100 on the next line.
        assertEquals(1000, config.getUpdateInterval());
        assertEquals(100, config.getHttpRttThreshold());
        config.setUpdateInterval(3000);
        // 3000 is above the floor and reads back unchanged.
        assertEquals(3000, config.getUpdateInterval());
    }

    @Test
    public void resetClearsTheReading() {
        Observer.INSTANCE.setState(2);
        Observer.INSTANCE.setCount(4);
        Observer.INSTANCE.getPending().add(() -> { });
        // After the reset, state reads -1, count reads 0 and the pending list is empty, whatever
        // they held before.
        ObserverReset.INSTANCE.invoke();
        assertEquals(-1, Observer.INSTANCE.getState());
        assertEquals(0, Observer.INSTANCE.getCount());
        assertEquals(0, Observer.INSTANCE.getPending().size());
    }
}
