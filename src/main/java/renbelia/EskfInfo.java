package renbelia;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import app.memory2.MemoryInfoUtils;

/**
 * Facts about the ESKF location fusion that the location module reports with its events.
 */
public final class EskfInfo {

    /**
     * The ESKF version in use, 0 until the location SDK sets it.
     */
    public static int version;

    private EskfInfo() {
    }

    public static int getVersion() {
        return version;
    }

    /**
     * Whether memory detection events are reported, as the eskf_memory_info_control toggle says.
     */
    public static boolean isDetectionEnabled() {
        return Apollo.getToggle(MemoryInfoUtils.eskfMemoryInfoControlKey).allow();
    }

    /**
     * Whether the location module's own events are uploaded, as the eskf_omega_upload_control
     * toggle says.
     */
    public static boolean isReportEnabled() {
        return Apollo.getToggle(VdrConstants.ESKF_OMEGA_UPLOAD_KEY).allow();
    }

    /**
     * The percent of an event's occurrences that are reported: the "sample" parameter of the
     * toggle named after the event, 100 without it, and 0 while that toggle is off.
     */
    public static int getSampleRate(String eventId) {
        IToggle toggle = Apollo.getToggle(eventId);
        return toggle.allow() ? toggle.getExperiment().getParam(VdrConstants.SAMPLE_KEY, 100) : 0;
    }
}
