// Stand-in for the RPC SDK's request body (package "httpbody" as the code names it), which no
// registry serves: the bytes sent, as an okhttp body.
package httpbody;

import httpmedia.MediaType;

public final class RequestBody {
    private final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody newInstance(MediaType type, byte[] content) {
        return new RequestBody(okhttp3.RequestBody.create(type == null ? null : type.toOkHttp(), content));
    }

    public okhttp3.RequestBody toOkHttp() {
        return body;
    }
}
