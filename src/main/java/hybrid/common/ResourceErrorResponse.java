package hybrid.common;

import java.io.InputStream;
import java.util.Map;

/**
 * The response to a resource request, such as an HTTP error answer or a page resource served from
 * the offline cache: status and reason, headers, mime type, encoding and the data stream.
 */
public interface ResourceErrorResponse {
    Object getTag();

    int getStatusCode();

    String getReasonPhrase();

    void setStatusAndReasonPhrase(int statusCode, String reasonPhrase);

    Map<String, String> getResponseHeaders();

    void setResponseHeaders(Map<String, String> responseHeaders);

    String getMimeType();

    void setMimeType(String mimeType);

    String getEncoding();

    void setEncoding(String encoding);

    InputStream getData();

    void setData(InputStream data);
}
