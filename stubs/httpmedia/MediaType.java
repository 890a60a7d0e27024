// Stand-in for the RPC SDK's media type (package "httpmedia" as the code names it), which no
// registry serves; okhttp's MediaType does the parsing.
package httpmedia;

public final class MediaType {
    final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /**
     * Null for a text that is no media type.
     */
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }

    public okhttp3.MediaType toOkHttp() {
        return type;
    }
}
