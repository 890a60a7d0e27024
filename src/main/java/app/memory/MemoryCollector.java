/*
 * Samples device and app memory figures during an active order and reports them as an Omega event,
 * throttled by GPS timestamps. onGpsTimestamp is the entry point: it collects only while the
 * driver state is 4, and otherwise resets the collection window. Before anything is sent,
 * uploadMemoryData needs an order id and the timing parameters that refreshCollectParams loads.
 * Until those parameters load they stay -1, and nothing is sent. Static fields carry the window
 * start, the last upload time, the last order id and the cached sample rate between calls.
 */
package app.memory;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import order.OrderState;

import logging.LogUtils;

import util.AppContextUtil;

import app.memory2.MemoryInfoUtils;

import renbelia.EskfInfo;

/**
 * 内存信息收集类
 * 没有订单号时不收集
 */

public class MemoryCollector {
    public static final String paramsConfigKey = "loc_memory_collect_params_config";
    public static final String maxCollectTimeKey = "max_collect_time";
    public static final String sampleTimeKey = "sample_time";
    public static final String startDelayTimeKey = "collect_start_delay_time";

    public static final String uploadControlKey = "loc_memory_collect_upload_control";
    public static final String sampleKey = "sample";

    public static final String omegaEventName = "pub_loc_memory_collect_bt";


    public static final int unsetValue = -1;
    public static final int zero = 0;

    /**
     * -1 means not yet loaded; isSampleHit fills it once, and nothing in this class sets it back
     * to -1.
     */
    public static int sampleRate = unsetValue;

    /**
     * lastCollectTime is the start of the collection window, with zero meaning no window.
     * lastUploadTime is the last timestamp that passed every throttle check.
     */
    public static long lastCollectTime = zero;
    public static long lastUploadTime = zero;
    public static String lastOrderId = "";

    /**
     * All three stay -1 until refreshCollectParams loads them, and any non-positive value blocks
     * every upload.
     */
    public static int sampleTime = -1;
    public static int maxCollectTime = -1;
    public static int startDelayTime = -1;

    // 计算采样是否命中
    public static boolean isSampleHit() {
        // Loaded lazily on first use; a closed toggle stores 0, which keeps sampling off from then
        // on.
        if (unsetValue == sampleRate) {
            IToggle toggleOld = Apollo.getToggle(uploadControlKey);
            if (toggleOld.allow()) {
                sampleRate = toggleOld.getExperiment().getIntValue(sampleKey, zero);
            } else {
                sampleRate = zero;
            }
        }

        // -1 can still appear here if the experiment itself returns -1, so that value is treated
        // like 0.
        if (zero == sampleRate || unsetValue == sampleRate) {
            return false;
        }
        return SampleDecider.isHit(sampleRate);
    }

    public static int[] loadCollectParams() {
        IToggle toggle = Apollo.getToggle(paramsConfigKey);
        if (toggle.allow()) {
            // Defaults apply when the experiment lacks a key. The order is sample interval, max
            // collect time, start delay, matching the indices read in refreshCollectParams.
            return new int[]{toggle.getExperiment().getIntValue(sampleTimeKey, 10000),
                    toggle.getExperiment().getIntValue(maxCollectTimeKey, 180_000),
                    toggle.getExperiment().getIntValue(startDelayTimeKey, 60_000)};
        }
        // null when the toggle is closed; refreshCollectParams then keeps whatever values it had
        // before.
        return null;
    }

    public static void onGpsTimestamp(long timestamp) {
        // Non-positive timestamps are dropped without touching any state.
        if (timestamp <= 0) {
            return;
        }
        // 仅在司机状态为 4 时收集
        if (OrderState.driverState == 4) {
            uploadMemoryData(timestamp);
        } else {
            // Leaving state 4 clears the window, so the start delay runs again the next time state
            // 4 begins.
            lastCollectTime = zero;
        }
    }

    public static void refreshCollectParams() {
        int[] params = loadCollectParams();
        if (params != null) {
            sampleTime = params[0];
            maxCollectTime = params[1];
            startDelayTime = params[2];
            LogUtils.getInstance().log("MemoryCollectOmegaUtils::getLocMemoryCollectParams:" + MemoryCollector.sampleTime + "," + MemoryCollector.maxCollectTime + "," + MemoryCollector.startDelayTime);
        }
    }

    public static void uploadMemoryData(long timestamp) {
        // With no order id, nothing runs, and lastUploadTime is not advanced either.
        if (TextUtils.isEmpty(OrderState.orderId)) {
            return;
        }
        // The window restarts after a reset or when the order id changes.
        if (lastCollectTime == zero || !OrderState.orderId.equals(lastOrderId)) {
            lastCollectTime = timestamp;
        }
        lastOrderId = OrderState.orderId;

        // With the defaults 10000/180000/60000, a window start of 0 and a last upload at 0,
        // timestamp 70000 passes: 70000 > 10000, and 70000 lies strictly between 60000 and 240000.
        if (sampleTime <= 0 || maxCollectTime <= 0 || startDelayTime <= 0) {
            return;
        } else if (timestamp - lastUploadTime <= sampleTime) {
            return;
        } else if (timestamp - lastCollectTime <= startDelayTime || timestamp - lastCollectTime >= maxCollectTime + startDelayTime) {
            return;
        }
        // 采样命中之后收集相关数据
        if (isSampleHit()) {
            HashMap<String, Object> paramRaw = new HashMap<>();

            double sysMemTotal = -1;
            double sysMemFree = -1;
            String sysMemoryInfo = MemoryInfoUtils.readProcMemInfo();
            if (!TextUtils.isEmpty(sysMemoryInfo)) {
                // Group 1 captures MemTotal and group 3 captures MemAvailable, so sysMemFree holds
                // MemAvailable, while the MemFree, Buffers and Cached groups are read but ignored.
                Pattern meminfo = Pattern.compile("MemTotal:\\s+(\\d+) kB|MemFree:\\s+(\\d+) kB|MemAvailable:\\s+(\\d+) kB|Buffers:\\s+(\\d+) kB|Cached:\\s+(\\d+) kB");
                if (meminfo != null) {
                    Matcher matcher = meminfo.matcher(sysMemoryInfo);
                    if (matcher != null) {
                        while (matcher.find()) {
                            if (null != matcher.group(1)) {
                                sysMemTotal = Long.parseLong(matcher.group(1));
                            }
                            if (null != matcher.group(3)) {
                                sysMemFree = Long.parseLong(matcher.group(3));
                            }
                        }
                        // Converts kB to MB at two decimals: 8000000 kB gives 7812.5. A field that
                        // is absent stays -1 and rounds to 0.0 here, while empty meminfo skips
                        // this step and leaves -1.
                        sysMemTotal = Math.round((sysMemTotal / 1024.0) * 100.0) / 100.0;
                        sysMemFree = Math.round((sysMemFree / 1024.0) * 100.0) / 100.0;
                    } else {
                        LogUtils.getInstance().log("MemoryInfoUtils::matcher is null");
                    }
                } else {
                    LogUtils.getInstance().log("MemoryInfoUtils::pattern is null");
                }
            }
            // Divides by 1024*1024 and rounds to two decimals: 268435456 gives 256.0.
            double vmMaxHeapSize = Math.round((MemoryInfoUtils.getVmHeapSizeLimit() / (1024.0 * 1024.0)) * 100.0) / 100.0;
            double vmTotalMemory = Math.round((MemoryInfoUtils.getTotalVmHeapSize() / (1024.0 * 1024.0)) * 100.0) / 100.0;
            double vmFreeMemory = Math.round((MemoryInfoUtils.getFreeVmHeapSize() / (1024.0 * 1024.0)) * 100.0) / 100.0;
            double vmAllocatedHeapSize = Math.round((MemoryInfoUtils.getUsedVmHeapSize() / (1024.0 * 1024.0)) * 100.0) / 100.0;

            double nativeHeapSize = Math.round((MemoryInfoUtils.getNativeHeapSize() / (1024.0 * 1024.0)) * 100.0) / 100.0;
            double nativeHeapAllocatedSize = Math.round((MemoryInfoUtils.getNativeHeapAllocatedSize() / (1024.0 * 1024.0)) * 100.0) / 100.0;
            double nativeHeapFreeSize = Math.round((MemoryInfoUtils.getNativeHeapFreeSize() / (1024.0 * 1024.0)) * 100.0) / 100.0;
            // Computed from the already rounded figures, so it carries their rounding.
            double nativeHeapUsedSize = nativeHeapAllocatedSize - nativeHeapFreeSize;

            paramRaw.put("ad_sys_mem_total", sysMemTotal); // 手机总内存
            paramRaw.put("ad_sys_mem_available", sysMemFree); // 手机可用内存
            paramRaw.put("ad_app_mem_vm_heap_limit", vmMaxHeapSize); // 最大可用内存
            paramRaw.put("ad_app_mem_total_vm_heap", vmTotalMemory); // 当前申请总内存
            paramRaw.put("ad_app_mem_free_vm_heap", vmFreeMemory); // 当前剩余内存
            paramRaw.put("ad_app_mem_used_vm_heap", vmAllocatedHeapSize); // 当前已用内存
            paramRaw.put("ad_app_mem_nati_heap", nativeHeapSize); // Native 总内存
            paramRaw.put("ad_app_mem_nati_heap_alloc", nativeHeapAllocatedSize); // Native 当前申请总内存
            paramRaw.put("ad_app_mem_nati_heap_free", nativeHeapFreeSize); // Native 当前剩余内存
            paramRaw.put("ad_app_mem_nati_heap_used", nativeHeapUsedSize); // Native 当前应用使用内存
            paramRaw.put("gps_time_stamps", timestamp); // GPS 时间戳
            paramRaw.put("device_model", AppContextUtil.getDeviceModel());
            paramRaw.put("driver_state", OrderState.driverState);
            String orderId = OrderState.orderId;
            if (orderId != null) {
                paramRaw.put("o_id", orderId);
            }
            paramRaw.put("is_back_ground", AppContextUtil.isBackground());
            paramRaw.put("is_eskf_version", EskfInfo.getVersion());
            LogUtils.getInstance().log("MemoryCollectOmegaUtils::uploadMemoryDataOmega success:"
                    + timestamp + "," + sysMemTotal + "," + sysMemFree + ","
                    + vmMaxHeapSize + "," + vmTotalMemory + "," + vmFreeMemory + "," + vmAllocatedHeapSize + ","
                    + nativeHeapAllocatedSize + "," + nativeHeapSize + "," + nativeHeapFreeSize + "," + nativeHeapUsedSize);
            // The event is sent only on a sample hit.
            Omega.trackEvent(omegaEventName, paramRaw);
        }

        // Advances even when the sample misses, so the next attempt still waits a full sample
        // interval.
        lastUploadTime = timestamp;
    }
}
