/*
 * Stand-in for the RPC SDK's RpcService (com.didichuxing.foundation.rpc), which no registry serves:
 * the type of the annotated service interfaces that RpcServiceFactory implements.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /**
     * The answer of a call: the deserialized value, or the failure (network, HTTP status, unreadable
     * body).
     */
    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException e);
    }
}
