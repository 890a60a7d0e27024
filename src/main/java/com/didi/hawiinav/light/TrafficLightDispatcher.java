/*
 * Base class that keeps one listener and a state taken from the STATE constants, forwarding each
 * event to the listener when one is set.
 */
package com.didi.hawiinav.light;

/**
 * 红绿灯事件分发器(通知外界状态变更)
 */
public abstract class TrafficLightDispatcher {

    public TrafficLightNotifier.Listener listener = null;

    //当前状态
    public int state = TrafficLightCountdownData.STATE_NONE;

    public void setListener(TrafficLightNotifier.Listener l) {
        this.listener = l;
    }

    public void dispatchEvent(int type, TrafficLightEvent.Data data) {
        // Events raised before a listener is attached are dropped silently, not queued.
        if (listener == null) {
            return;
        }
        listener.onEvent(type, data);
    }

    /**
     * Waiting counts as active alongside active; none, passed and ended do not.
     */
    public final boolean isActiveState() {
        return TrafficLightCountdownData.STATE_ACTIVE == state || TrafficLightCountdownData.STATE_WAITING == state;
    }

}
