/*
 * Extends TransRequest for uploads. Files are appended to the inherited files list, and an
 * optional callback receives the response body when UploadTask sees a success status.
 */
package galtanex;

import android.content.Context;

import com.anbase.downup.trans.TransRequest;
import com.anbase.downup.uploads.FileWrapper;

/**
 * @description UploadRequest
 */
public class UploadRequest extends TransRequest {

    public UploadRequest(Context context, String url) {
        super(context, url, 1);
    }

    public ResultCallback resultCallback;

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    public void addFile(String name, String fileName, String fileType, String tmpPath) {
        // The FileWrapper constructor takes the file type before the file name, the reverse of
        // this method's parameter order.
        this.files.add(new FileWrapper(name, fileType, fileName, tmpPath));
    }

    public interface ResultCallback {
        void onResult(String result);
    }
}
