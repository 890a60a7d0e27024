package com.didi.android.kfpanel;

/**
 * The sliding panel of the KF panel library.
 */
public interface IKFPanel {

    /**
     * How far the panel is pulled out: peeking, half or wholly expanded.
     */
    enum State {
        PEEK,
        HALF_EXPAND,
        WHOLE_EXPAND
    }
}
