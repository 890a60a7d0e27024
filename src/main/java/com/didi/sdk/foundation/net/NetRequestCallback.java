package com.didi.sdk.foundation.net;

/**
 * Answer of a request sent by {@link NetRequestManager}. A parsed answer, whatever its errno, reaches
 * onReceiveResponse; a request that fails (network, HTTP status, unreadable body) reaches
 * onReceiveError. id is the request's URL.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse response);
}
