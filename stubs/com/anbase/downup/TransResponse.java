// Stand-in for the closed transfer library's connection (com.anbase.downup): the request body
// stream, then the answer's status and body.
package com.anbase.downup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class TransResponse {
    private final HttpURLConnection connection;

    public TransResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The request body. */
    public OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    /** The answer's status code. */
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    /** The answer's body. */
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }
}
