/*
 * Drives MemoryCollector with GPS fix timestamps and checks which memory samples reach the event
 * log captured by Robolectric's ShadowLog. setUp puts the sample interval, the collect limit and a
 * 60_000 start delay into the params toggle, and sets an upload sample value of 100. It also
 * clears the collector's static timing and order fields and marks the driver as state 4 on order
 * o1 before refreshCollectParams reads the toggles. The collector keeps this state in static
 * fields, so each test relies on that reset. The last two tests cover
 * MemoryInfoUtils.isMemoryEnough on an array of memory measures.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.memory2.MemoryInfoUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import order.OrderState;

@RunWith(RobolectricTestRunner.class)
public class MemoryCollectorTest {

    /**
     * Base fix timestamp; tests add offsets in the same unit as the delays put in setUp, such as
     * 70_000 to step past the 60_000 start delay.
     */
    private static final long T = 1_000_000L;

    @Before
    public void setUp() {
        Map<String, Object> params = new HashMap<>();
        params.put(MemoryCollector.sampleTimeKey, 10_000);
        params.put(MemoryCollector.maxCollectTimeKey, 180_000);
        params.put(MemoryCollector.startDelayTimeKey, 60_000);
        Apollo.setToggle(MemoryCollector.paramsConfigKey, true, params);
        Map<String, Object> sample = new HashMap<>();
        sample.put(MemoryCollector.sampleKey, 100);
        Apollo.setToggle(MemoryCollector.uploadControlKey, true, sample);
        // Clears any rate cached by an earlier test so it is read again from the upload toggle set
        // just above.
        MemoryCollector.sampleRate = MemoryCollector.unsetValue;
        MemoryCollector.lastCollectTime = 0;
        MemoryCollector.lastUploadTime = 0;
        MemoryCollector.lastOrderId = "";
        OrderState.driverState = 4;
        OrderState.orderId = "o1";
        MemoryCollector.refreshCollectParams();
    }

    /**
     * Picks out the logged entries whose tag is the event reporter's and whose message starts with
     * the collector's event name, which are the uploads made so far.
     */
    private static List<String> uploads() {
        return ShadowLog.getLogs().stream()
                .filter(item -> item.tag.equals(Omega.TAG) && item.msg.startsWith(MemoryCollector.omegaEventName))
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void servingDriverUploadsOneSampleAfterTheStartDelay() {
        MemoryCollector.onGpsTimestamp(T);
        // 70_000 after the first fix is past the 60_000 start delay, so exactly one sample is
        // uploaded. It carries the order id, the driver state and both app and system memory
        // fields.
        MemoryCollector.onGpsTimestamp(T + 70_000);

        List<String> uploads = uploads();
        assertEquals(1, uploads.size());
        String event = uploads.get(0);
        assertTrue(event.contains("\"o_id\":\"o1\""));
        assertTrue(event.contains("\"driver_state\":4"));
        assertTrue(event.contains("ad_app_mem_vm_heap_limit"));
        assertTrue(event.contains("ad_sys_mem_total"));
    }

    @Test
    public void anEqualOrderIdKeepsTheWindowAndAnotherStateResetsIt() {
        MemoryCollector.onGpsTimestamp(T);
        // A separate String with equal content shows that the order id is compared by value: the
        // window is kept and the upload at +70_000 still happens.
        OrderState.orderId = new String("o1");
        MemoryCollector.onGpsTimestamp(T + 70_000);
        assertEquals(1, uploads().size());

        // The fix at +80_000 in state 2 resets the collector's window, so the upload count stays
        // at one.
        OrderState.driverState = 2;
        MemoryCollector.onGpsTimestamp(T + 80_000);
        OrderState.driverState = 4;
        // the window starts again, so the next fix is inside the start delay
        MemoryCollector.onGpsTimestamp(T + 100_000);
        assertEquals(1, uploads().size());
    }

    @Test
    public void noOrderOrNoSampleUploadsNothing() {
        // An empty order id stops any upload, even for a fix past the start delay.
        OrderState.orderId = "";
        MemoryCollector.onGpsTimestamp(T);
        MemoryCollector.onGpsTimestamp(T + 70_000);

        OrderState.orderId = "o1";
        // With the upload toggle off and the cached rate cleared, a later pair of fixes 70_000
        // apart also uploads nothing.
        Apollo.setToggle(MemoryCollector.uploadControlKey, false, null);
        MemoryCollector.sampleRate = MemoryCollector.unsetValue;
        MemoryCollector.onGpsTimestamp(T + 200_000);
        MemoryCollector.onGpsTimestamp(T + 270_000);
        assertTrue(uploads().isEmpty());
    }

    @Test
    public void memoryIsEnoughUnlessAnEnabledCheckFindsItLow() {
        // All-zero arrays of length 10 or 11 count as enough memory.
        assertTrue(MemoryInfoUtils.isMemoryEnough(new double[10]));
        assertTrue(MemoryInfoUtils.isMemoryEnough(new double[11]));

        // Setting index 0 to 1 with 1e9 at indices 1 and 2 makes the system case report too little
        // memory.
        double[] lowSystem = new double[11];
        lowSystem[0] = 1;
        lowSystem[1] = 1e9;
        lowSystem[2] = 1e9;
        assertFalse(MemoryInfoUtils.isMemoryEnough(lowSystem));

        // Likewise, index 3 set to 1 with 1e9 at index 5 makes the heap case report too little
        // memory.
        double[] lowHeap = new double[11];
        lowHeap[3] = 1;
        lowHeap[5] = 1e9;
        assertFalse(MemoryInfoUtils.isMemoryEnough(lowHeap));
    }

    @Test
    public void detectionToggleReportsTheMeasures() {
        // With the detection toggle on, this call logs an event carrying the system memory
        // detection field; its return value is not checked here.
        Apollo.setToggle(MemoryInfoUtils.eskfMemoryInfoControlKey, true, null);
        double[] sys = new double[11];
        sys[0] = 1;
        MemoryInfoUtils.isMemoryEnough(sys);

        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.tag.equals(Omega.TAG)
                && item.msg.startsWith("pub_sensor_register_failed_bt") && item.msg.contains("ad_sys_mem_info_detection")));
    }
}
