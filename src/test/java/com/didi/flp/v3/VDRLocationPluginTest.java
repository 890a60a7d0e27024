/*
 * Loads the VDR plugin by its alias, starts it, and feeds fused fixes through the native callback
 * entry point. A fix with a real position is handed on, while fixes with a NaN or zero position
 * are dropped. The slope and low-confidence flags carried in a fix's extra map come out as status
 * enum values.
 */
package com.didi.flp.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.flp.v3.jni.NativeUtils;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VDRLocationPluginTest {

    /**
     * Builds a fix whose extra map holds VDR info under that class's name, with the given slope
     * and low-confidence flags.
     */
    private static DLocation fix(double lat, double lng, int slope, int lowConfidence) {
        DLocation location = new DLocation(lat, lng, 5f, 90f, 10f);
        location.setDLocationExtraMap(new HashMap<>());
        location.getDLocationExtraMap().put(DLocationExtraVDRInfo.class.getName(), new DLocationExtraVDRInfo(slope, lowConfidence));
        return location;
    }

    @Test
    public void theVdrPluginHandsOnFusedFixesAndDropsBadOnes() throws Exception {
        DLocationPlugin plugin = DLocationPlugin.Companion.loadByAlias(DLocationPlugin.ALIAS_DIDI_VDR);
        assertTrue(plugin instanceof VDRLocationPlugin);
        VDRLocationPlugin vdr = (VDRLocationPlugin) plugin;
        List<DLocation> fixes = new ArrayList<>();
        List<Object> states = new ArrayList<>();
        vdr.setLocationListener(fixes::add);
        vdr.setSlopeStatusCallBack(states::add);
        vdr.setLowConfidenceStatusCallBack(states::add);

        vdr.start();
        // the engine starts on the plugin's own thread; wait for it to be running there
        CountDownLatch started = new CountDownLatch(1);
        // The countdown is queued on the same dispatcher behind the start work, so once it runs
        // the engine has been started.
        UtilsKt.vdrThreadDispatcher().execute(started::countDown);
        assertTrue(started.await(5, TimeUnit.SECONDS));

        // Slope 1 and low confidence 1 give TUNNEL_IN and LOW, and the fix is passed on.
        NativeUtils.onFuseLocChanged(fix(39.9, 116.4, 1, 1));
        // A NaN latitude is dropped.
        NativeUtils.onFuseLocChanged(fix(Double.NaN, 116.4, 0, 0));
        // A fix at 0,0 is dropped too.
        NativeUtils.onFuseLocChanged(fix(0, 0, 0, 0));

        // Checked right after the calls, so delivery has happened by the time onFuseLocChanged
        // returns.
        assertEquals(1, fixes.size());
        assertEquals(39.9, fixes.get(0).getLatitude(), 0);
        // Only the first fix adds states; the two dropped fixes carry zero flags and add none.
        assertEquals(List.of(VDRLocationPlugin.SlopeStatusEnum.TUNNEL_IN, VDRLocationPlugin.LowConfidenceStatusEnum.LOW), states);
        vdr.stop();
    }
}
