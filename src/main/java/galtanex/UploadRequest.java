package galtanex;

import android.content.Context;

import com.anbase.downup.trans.etenwtheodwrtethryndumxzqjnjp_2;
import com.anbase.downup.uploads.FileWrapper;

/**
 * @description UploadRequest
 */
public class UploadRequest extends etenwtheodwrtethryndumxzqjnjp_2 {

    public UploadRequest(Context context, String url) {
        super(context, url, 1);
    }

    /**
     * Null means no callback, and the response body is then not read.
     */
    public ResultCallback resultCallback;

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    /**
     * FileWrapper takes fileType before fileName, the reverse of this method's order. Each call
     * appends a new part, and duplicates are not checked.
     */
    public void addFile(String name, String fileName, String fileType, String tmpPath) {
        this.etenwtheodwrtethrynduecvkicg.add(new FileWrapper(name, fileType, fileName, tmpPath));
    }

    public interface ResultCallback {
        void onResult(String result);
    }
}
