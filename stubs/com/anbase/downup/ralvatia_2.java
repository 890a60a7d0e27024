// Stand-in for the closed transfer library's connection (com.anbase.downup; names encoded, as
// called): the request body stream, then the answer's status and body.
package com.anbase.downup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class ralvatia_2 {
    private final HttpURLConnection connection;

    public ralvatia_2(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The request body. */
    public OutputStream etenwtheodwrtethryndumxzqjnjp() throws IOException {
        return connection.getOutputStream();
    }

    /** The answer's status code. */
    public int etenwtheodwrtethrynduxrkped() throws IOException {
        return connection.getResponseCode();
    }

    /** The answer's body. */
    public InputStream etenwtheodwrtethryndupfyqzvug() throws IOException {
        return connection.getInputStream();
    }
}
