package com.didi.sdk.foundation.net.biz;

/**
 * Holds the types through which the net module observes requests.
 */
public interface NetRequestObserver {

    /**
     * A request that carries a tag of its caller's.
     */
    interface RequestTagProvider {
        Object getRequestTag();
    }
}
