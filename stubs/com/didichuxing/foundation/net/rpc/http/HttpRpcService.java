// Stand-in for the RPC SDK's HttpRpcService (com.didichuxing.foundation.net.rpc.http), which no
// registry serves: a plain HTTP client over okhttp, configured through its Builder.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcService;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpRpcService implements RpcService {
    private final OkHttpClient client;

    public HttpRpcService(OkHttpClient client) {
        this.client = client;
    }

    public Builder newBuilder() {
        return new Builder(client.newBuilder());
    }

    public HttpRpc newCall(HttpRequest request) {
        return new HttpRpc(client.newCall(request.request));
    }

    public static final class Builder {
        private final OkHttpClient.Builder client;

        Builder(OkHttpClient.Builder client) {
            this.client = client;
        }

        public Builder connectTimeout(int millis) {
            client.connectTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder readTimeout(int millis) {
            client.readTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            client.addInterceptor(interceptor);
            return this;
        }

        public HttpRpcService build() {
            return new HttpRpcService(client.build());
        }
    }
}
