/*
 * Checks that each call logs one voice-assistant card event under the "Omega" tag, with order_id
 * "o1" in the JSON when that id is given and no order_id key for null.
 */
package com.peltelin.driver.order_serving.voiceassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantOmegaUtilTest {

    @Test
    public void theCardEventCarriesTheOrderOnlyWhenThereIsOne() {
        // Dropping earlier log lines makes the size check of 2 count only these two calls.
        ShadowLog.reset();
        VoiceAssistantOmegaUtil.trackOrder("o1");
        // A null id still emits the event, just without the order_id key.
        VoiceAssistantOmegaUtil.trackOrder(null);
        List<String> events = ShadowLog.getLogsForTag("Omega").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(2, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("hh_voice_assistant_card_sw ") && events.get(0).contains("\"order_id\":\"o1\""));
        assertTrue(events.get(1), events.get(1).startsWith("hh_voice_assistant_card_sw ") && !events.get(1).contains("order_id"));
    }
}
