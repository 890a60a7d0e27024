package com.didi.sdk.foundation.net.core;

/**
 * How the params of a request are sent: GET as the query, POST as a form body, POST_JSON as a JSON
 * body.
 */
public enum NetRequestType {
    GET,
    POST,
    POST_JSON;

    public static NetRequestType getDefault() {
        return GET;
    }
}
