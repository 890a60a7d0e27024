// Stand-in for the closed transfer library's request headers (com.anbase.downup): sets a header
// of the connection of a request.
package com.anbase.downup;

import com.anbase.downup.trans.TransRequest;

import java.net.HttpURLConnection;

public class RequestHeaders {
    private final HttpURLConnection connection;
    private final TransRequest request;

    public RequestHeaders(HttpURLConnection connection, TransRequest request) {
        this.connection = connection;
        this.request = request;
    }

    /** The request being sent. */
    public TransRequest getRequest() {
        return request;
    }

    /** Sets a header. */
    public void setHeader(String name, String value) {
        connection.setRequestProperty(name, value);
    }
}
