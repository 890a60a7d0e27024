package com.didi.sdk.foundation.net;

/**
 * A callback that does nothing, for callers that override only what they need.
 */
public abstract class NetRequestCallbackAdapter<T> implements NetRequestCallback<T> {

    @Override
    public void onReceiveResponse(String id, T response) {
    }

    @Override
    public void onReceiveError(String id, BaseNetResponse response) {
    }
}
