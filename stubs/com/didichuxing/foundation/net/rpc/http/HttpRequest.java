// Stand-in for the RPC SDK's HttpRequest (com.didichuxing.foundation.net.rpc.http), which no
// registry serves: an okhttp request.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpMethod;

import httpbody.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public static final class Builder {
        private final Request.Builder request = new Request.Builder();
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder url(String url) {
            request.url(url);
            return this;
        }

        public Builder method(HttpMethod method, RequestBody body) {
            request.method(method.name(), body == null ? null : body.toOkHttp());
            return this;
        }

        public Builder addHeader(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        /**
         * A parameter that goes into the URL's query; a later value for the same name replaces
         * the earlier one.
         */
        public Builder putParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public HttpRequest build() {
            Request built = request.build();
            if (!params.isEmpty()) {
                HttpUrl.Builder url = built.url().newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                built = built.newBuilder().url(url.build()).build();
            }
            return new HttpRequest(built);
        }
    }
}
