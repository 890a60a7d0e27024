// Stand-in for the RPC SDK's response body (package "httpbody" as the code names it), which no
// registry serves: an okhttp body read as a stream.
package httpbody;

import java.io.Closeable;
import java.io.InputStream;

public final class ResponseBody implements Closeable {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public InputStream getContent() {
        return body.byteStream();
    }

    @Override
    public void close() {
        body.close();
    }
}
