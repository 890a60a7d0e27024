/*
 * Describes one network request as an immutable value built through its nested Builder. Callers
 * set the request type, base URL, path, parameters and flags on a Builder, then build() snapshots
 * them into a NetParam. toBuilder and clone go the other way, copying every field except
 * requestTag into a fresh Builder. The Builder fills unset fields with defaults, including a base
 * URL fetched from NetSpiDepsApi.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetParam implements Cloneable, NetRequestObserver.RequestTagProvider {
    public final NetRequestType requestType;
    public final String baseUrl;
    public final String path;
    public final Map<String, Object> params;
    public final boolean isAsync;
    public final boolean isRetryable;
    public final boolean isLogEnabled;
    public final ThreadType threadType;
    @Nullable
    public final String tag;
    /**
     * The only mutable field. Builder(NetParam) does not copy it, so the result of clone or
     * toBuilder().build() starts with requestTag null.
     */
    public Object requestTag;

    public NetParam(Builder builder) {
        requestType = builder.requestType;
        baseUrl = builder.baseUrl;
        path = builder.path;
        // This copies the builder's map. Adding params to the same builder after build() does
        // not change this instance's params.
        params = Collections.unmodifiableMap(new HashMap<>(builder.params));
        isAsync = builder.isAsync;
        isRetryable = builder.isRetryable;
        isLogEnabled = builder.isLogEnabled;
        threadType = builder.threadType;
        tag = builder.tag;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    /**
     * True for both a null and an empty base URL, as TextUtils.isEmpty treats them alike.
     */
    public boolean isBaseUrlEmpty() {
        return TextUtils.isEmpty(this.baseUrl);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public boolean isAsync() {
        return isAsync;
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    public boolean isRetryable() {
        return isRetryable;
    }

    public boolean isLogEnabled() {
        return isLogEnabled;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    @Override
    public Object getRequestTag() {
        return requestTag;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public NetParam clone() {
        // Builds through toBuilder, so the parameter map is a new map holding the same value
        // objects, and requestTag is not carried over.
        return toBuilder().build();
    }

    /**
     * Builder helper class to build immutable NetParam.
     */
    public static class Builder {

        public final Map<String, Object> params = new HashMap<>();
        public NetRequestType requestType = NetRequestType.getDefault();
        /**
         * Evaluated each time a Builder is created, including in Builder(NetParam), where the
         * field initialisers run before the constructor body overwrites this value.
         */
        public String baseUrl = NetSpiDepsApi.getDefaultBaseUrl();
        public String path;
        public boolean isAsync = true;
        public boolean isRetryable = true;
        public boolean isLogEnabled = false;
        public ThreadType threadType = ThreadType.MAIN;
        public String tag;

        public Builder() {
        }

        public Builder(NetParam param) {
            this.requestType = param.requestType;
            this.baseUrl = param.baseUrl;
            this.path = param.path;
            this.isAsync = param.isAsync;
            this.isRetryable = param.isRetryable;
            this.isLogEnabled = param.isLogEnabled;
            // Merged into this builder's own map, so later addParam calls on the builder change
            // only the copy, not the source NetParam.
            this.params.putAll(param.params);
            this.threadType = param.threadType;
            this.tag = param.tag;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Copies every entry unfiltered, so null values, empty strings and "null" that addParam
         * would reject are kept.
         */
        public Builder addParams(Map params) {
            if (params != null && !params.isEmpty()) {
                this.params.putAll(params);
            }
            return this;
        }

        /**
         * For example, addParam("  ", 1) and addParam("city", "null") leave the map unchanged,
         * while addParam("count", 0) stores 0; a repeated key replaces the earlier value.
         */
        public Builder addParam(String key, Object value) {
            //parameter null or Empty or value null or "" or null String will not add
            if (key != null && key.trim().length() > 0
                    && value != null && !"".equals(value)
                    && !"null".equals(value)) {
                this.params.put(key, value);
            }
            return this;
        }

        public Builder setAsync(boolean async) {
            this.isAsync = async;
            return this;
        }

        public Builder setRetryable(boolean retryable) {
            this.isRetryable = retryable;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.isLogEnabled = logEnabled;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each call snapshots the current builder state, so one builder can produce several
         * independent instances.
         */
        public NetParam build() {
            return new NetParam(this);
        }
    }
}
