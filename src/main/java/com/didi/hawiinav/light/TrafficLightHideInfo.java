/*
 * Pairs a countdown record and an index with the reason it is hidden, which stays None until
 * setReason is called.
 */
package com.didi.hawiinav.light;

public class TrafficLightHideInfo {
    public TrafficLightCountdownData.LightHideReasonEnum reason = TrafficLightCountdownData.LightHideReasonEnum.TrafficLightHideReason_None;
    public TrafficLightCountdownData countdownData;
    public int index;

    public TrafficLightHideInfo(TrafficLightCountdownData data, int index) {
        this.countdownData = data;
        this.index = index;

    }

    /**
     * Returns this so a reason can be set inline on a freshly constructed instance.
     */
    public TrafficLightHideInfo setReason(TrafficLightCountdownData.LightHideReasonEnum reason) {
        this.reason = reason;
        return this;
    }

    public TrafficLightCountdownData.LightHideReasonEnum getReason() {
        return reason;
    }
}
