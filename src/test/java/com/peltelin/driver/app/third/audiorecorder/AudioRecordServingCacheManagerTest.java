/*
 * Exercises the singleton that decides which orders' trip audio is recorded: its cache of
 * record-allowed orders, the extensions the server grants and the delay after a trip ends. setUp
 * turns on the kfdriver_extend_record_control toggle and records the manager's two local
 * broadcasts, one for recording started by a cache change and one for the serving activity
 * finishing. Time is driven by idling Robolectric's main looper for a given span, so delayed
 * removals run on the test's clock. tearDown clears the manager's cache and OrderCache and turns
 * the toggle off, since both are process-wide.
 */
package com.peltelin.driver.app.third.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.order_serving.serving.model.NCheckVoiceRecordResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.RecordInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The trip-audio cache: which orders record, and how long recording goes on after the trip. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordServingCacheManagerTest {

    /**
     * Actions of the manager's local broadcasts in arrival order; the receiver is registered for
     * just those two actions.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        Apollo.setToggle("kfdriver_extend_record_control", true, null);
        IntentFilter filter = new IntentFilter(AudioRecordServingCacheManager.ACTION_RECORD_START_BY_CACHE_CHANGE);
        filter.addAction(AudioRecordServingCacheManager.ACTION_ORDER_SERVING_ACTIVITY_FINISHED);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
    }

    @After
    public void tearDown() {
        AudioRecordServingCacheManager.INSTANCE.clearTotalRecordCache();
        OrderCache.getInstance().clear();
        Apollo.setToggle("kfdriver_extend_record_control", false, null);
    }

    /**
     * Builds an order in STATUS_SENDOFF whose RecordInfo flag is recordFlag; in these tests flag 1
     * puts an order in the valid set and 0 keeps it out.
     */
    private static NOrderInfo order(String oid, int recordFlag) {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = oid;
        order.mStatus = NOrderInfo.STATUS_SENDOFF;
        order.mRecordInfo = new RecordInfo(recordFlag);
        return order;
    }

    @Test
    public void onlyOrdersAllowedToRecordAreValid() {
        ArrayList<NOrderInfo> orders = new ArrayList<>(List.of(order("A", 1), order("C", 0)));
        AudioRecordServingCacheManager.INSTANCE.initRecordCache(orders);
        assertEquals("A", AudioRecordServingCacheManager.INSTANCE.getValidRecordOrderIds());
        assertEquals(List.of("A"), AudioRecordServingCacheManager.INSTANCE.getValidOrderIdList());

        orders.get(0).mRecordInfo.flag = 0;
        assertEquals("the cache keeps its own copy", "A", AudioRecordServingCacheManager.INSTANCE.getValidRecordOrderIds());
    }

    @Test
    public void extendedRecordingEndsWhenItsSecondsRunOut() {
        // Only A is in OrderCache, yet after the extension list is handled the valid record ids
        // are B alone, the order that carries the extension.
        OrderCache.getInstance().putOrder(order("A", 1));
        NCheckVoiceRecordResponse.Data.RecordData extended = new NCheckVoiceRecordResponse.Data.RecordData();
        extended.orderId = "B";
        // The extension is counted in seconds here: with 2, the record map is empty once the
        // looper has idled 2 seconds.
        extended.voiceRecordExtensionTime = 2;
        AudioRecordServingCacheManager.INSTANCE.handleExtendRecordList(new ArrayList<>(List.of(extended)));
        // The start broadcast goes through LocalBroadcastManager, which delivers on the main
        // looper, so it must be idled before the list is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(AudioRecordServingCacheManager.ACTION_RECORD_START_BY_CACHE_CHANGE), broadcasts);
        assertEquals("B", AudioRecordServingCacheManager.INSTANCE.getValidRecordOrderIds());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(AudioRecordServingCacheManager.INSTANCE.getAllRecordMap().isEmpty());
        assertEquals(AudioRecordServingCacheManager.ACTION_ORDER_SERVING_ACTIVITY_FINISHED, broadcasts.get(broadcasts.size() - 1));
    }

    @Test
    public void afterTheTripARecordingGoesOnForTheGivenMilliseconds() {
        // Delays of 3000 and 5000 ms, then order A, its delay entry and the trip end; the two
        // idles below bracket the removal, still present at 1900 ms and gone by 3100 ms.
        AudioRecordServingCacheManager.INSTANCE.initNoCarpoolRecordDelay(3000, 5000);
        AudioRecordServingCacheManager.INSTANCE.initRecordCache(new ArrayList<>(List.of(order("A", 1))));
        AudioRecordServingCacheManager.INSTANCE.initRecordCacheDelay("A", 0, false);
        AudioRecordServingCacheManager.INSTANCE.onTravelEnd();

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(AudioRecordServingCacheManager.INSTANCE.getAllRecordMap().isEmpty());
        // 1900 + 1200 = 3100 ms in total, past the 3000 ms passed first to
        // initNoCarpoolRecordDelay.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertTrue(AudioRecordServingCacheManager.INSTANCE.getAllRecordMap().isEmpty());
    }
}
