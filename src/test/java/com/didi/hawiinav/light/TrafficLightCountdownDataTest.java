/*
 * Checks the traffic-light phase lookup by time, and the dispatcher's listener and state handling.
 */
package com.didi.hawiinav.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TrafficLightCountdownDataTest {

    @Test
    public void thePhaseIsTheOneWhoseMinutesHoldTheTime() {
        TrafficLightCountdownData.LightPhase phase = new TrafficLightCountdownData.LightPhase();
        phase.start = 7;
        phase.end = 9;
        TrafficLightCountdownData data = new TrafficLightCountdownData();
        data.phases = List.of(phase);

        // Phase bounds are minutes and the time is seconds: 7 × 60 = 420 and 9 × 60 = 540, and 450
        // falls between them.
        assertSame(phase, data.findPhase(450));
        // 540 is the end itself, which is excluded.
        assertNull(data.findPhase(540));
        // 419 is one second before the start.
        assertNull(data.findPhase(419));
    }

    @Test
    public void theDispatcherDropsEventsWithoutAListenerAndCountsWaitingAsActive() {
        // An empty anonymous subclass is enough to reach the base class's behaviour.
        TrafficLightDispatcher dispatcher = new TrafficLightDispatcher() { };
        List<Integer> heard = new ArrayList<>();
        // No listener yet, so this event is dropped rather than held for later.
        dispatcher.dispatchEvent(1, null);
        dispatcher.setListener((type, data) -> heard.add(type));
        dispatcher.dispatchEvent(2, null);
        assertEquals(List.of(2), heard);

        // Waiting counts as active, while passed does not.
        dispatcher.state = TrafficLightCountdownData.STATE_WAITING;
        assertTrue(dispatcher.isActiveState());
        dispatcher.state = TrafficLightCountdownData.STATE_PASSED;
        assertFalse(dispatcher.isActiveState());
    }
}
