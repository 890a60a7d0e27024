// Stand-in for the in-trip recording SDK's upload contract (the SDK can't be had here): the app
// uploads a recording's request body to the url and answers with the server's response.
package upload;

import com.didi.sdk.audiorecorder.model.UploadResponse;

import java.util.Map;

public interface UploadService {

    void upload(String url, Map<String, Object> requestBody, UploadCallback callback);

    interface UploadCallback {
        void onSuccess(UploadResponse response);

        void onFailed();
    }
}
