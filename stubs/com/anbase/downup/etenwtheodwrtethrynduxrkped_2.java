// Stand-in for the closed transfer library's request headers (com.anbase.downup; names encoded, as
// called): sets a header of the connection of a request.
package com.anbase.downup;

import com.anbase.downup.trans.TransRequest;

import java.net.HttpURLConnection;

public class etenwtheodwrtethrynduxrkped_2 {
    private final HttpURLConnection connection;
    private final TransRequest request;

    public etenwtheodwrtethrynduxrkped_2(HttpURLConnection connection, TransRequest request) {
        this.connection = connection;
        this.request = request;
    }

    /** The request being sent. */
    public TransRequest etenwtheodwrtethrynduxrkped() {
        return request;
    }

    /** Sets a header. */
    public void etenwtheodwrtethryndupfyqzvug(String name, String value) {
        connection.setRequestProperty(name, value);
    }
}
