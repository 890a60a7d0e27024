package com.didi.hawiinav.light;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.List;

public class TrafficLightCountdownDataTest {

    @Test
    public void thePhaseIsTheOneWhoseMinutesHoldTheTime() {
        TrafficLightCountdownData.LightPhase phase = new TrafficLightCountdownData.LightPhase();
        phase.start = 7;
        phase.end = 9;
        TrafficLightCountdownData data = new TrafficLightCountdownData();
        data.phases = List.of(phase);

        assertSame(phase, data.findPhase(450));
        assertNull(data.findPhase(540));
        assertNull(data.findPhase(419));
    }
}
