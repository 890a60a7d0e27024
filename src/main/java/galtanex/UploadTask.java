/*
 * Streams a multipart/form-data upload on a TransThread. transferData writes each form field, then
 * each file with its boundary and header, then the closing delimiter, and only after that checks
 * the status. setHeaders supplies the Connection and Content-Type headers using the request's
 * boundary. Progress lives in the request's shared total and sent counters. The request must be an
 * UploadRequest, because checkResponse casts it.
 */
package galtanex;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.FLog;
import com.anbase.downup.TransResponse;
import com.anbase.downup.StreamUtils;
import com.anbase.downup.RequestHeaders;
import com.anbase.downup.trans.TransThread;
import com.anbase.downup.uploads.FileWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class UploadTask extends TransThread {

    public UploadTask(Context context, com.anbase.downup.trans.TransInfo info,
                      com.anbase.downup.trans.TransRequest request) {
        super(context, info, request);
    }

    /**
     * Size of each read from a file stream; every chunk is written and counted before the next
     * read.
     */
    public static final int BUFFER_SIZE = 4096;

    @Override
    public void transferData(TransThread.AttemptState state,
                             TransThread.Progress progress,
                             TransResponse response)
            throws StopRequestException, IOException,
            RetryException {

        OutputStream out = response.getOutputStream();
        // Order matters: fields, then files, then the closing delimiter that ends the body. The
        // status is checked only after the whole body is written.
        writeFormFields(out);

        transferFiles(out, state, progress);

        byte[] end = this.request.closingDelimiter();
        out.write(end, 0, end.length);

        checkResponse(response);
    }


    /**
     * Sums each file's length and returns 0 for an empty list. For example, files of 3000 and 5000
     * bytes give 8000.
     */
    public final long totalSize(List<FileWrapper> files) {
        long amount = 0;
        for (FileWrapper file : files) {
            amount += file.length();
        }
        return amount;
    }

    /**
     * 文件流输出
     */
    public final void transferFiles(OutputStream out, TransThread.AttemptState state,
                                    TransThread.Progress progress)
            throws IOException, StopRequestException {
        List<FileWrapper> files = this.request.files;
        byte[] boundary = this.request.delimiter;

        // Sets the request total to the summed file sizes before sending. This method does not
        // reset sent, so sent keeps adding onto whatever value it already holds.
        long total = this.request.total = totalSize(files);
        this.request.total = total;

        for (FileWrapper fileWrapper : files) {
            out.write(boundary, 0, boundary.length);
            byte[] header = fileWrapper.header();
            out.write(header, 0, header.length);
            InputStream fin = fileWrapper.openStream();
            int readBytes = 0;
            byte[] contents = new byte[BUFFER_SIZE];
            try {
                // Loops until read returns 0 or -1. For example, a 10000-byte file goes out as
                // chunks of 4096, 4096 and 1808, raising sent by 10000.
                while ((readBytes = fin.read(contents, 0, BUFFER_SIZE)) > 0) {
                    out.write(contents, 0, readBytes);
                    this.request.sent += readBytes;
                    updateProgress(this.request, progress);
                    if (readBytes > 0) {
                        state.sentData = true;
                    }
                    FLog.d("TransManager", "upload "
                            + this.request.sent + " for "
                            + this.request.url);
                    checkInterrupted();
                }
            } finally {
                // This runs in finally, so the file stream is closed even if a write or the
                // interruption check throws.
                closeQuietly(fin);
            }
        }
    }

    /**
     * Accepts null and swallows any exception from close, so closing never propagates an error.
     */
    public final void closeQuietly(InputStream fin) {
        if (fin != null) {
            try {
                fin.close();
            } catch (Exception ignore) {
            }
        }
    }

    public final void writeFormFields(OutputStream out) throws IOException {
        List<Pair<String, String>> forms = this.request.getForms();
        byte[] boundary = this.request.delimiter;

        // With no form fields nothing is written here, and the body starts at the first file's
        // boundary.
        if (!forms.isEmpty()) {
            for (Pair<String, String> form : forms) {
                out.write(boundary, 0, boundary.length);
                byte[] header = this.request.formHeader(form.first,
                        form.second);
                out.write(header, 0, header.length);
            }
        }
    }

    /**
     * The parameter named request is the RequestHeaders object and shadows the field. this.request
     * still means the transfer request, whose boundary goes into Content-Type.
     */
    @Override
    public void setHeaders(TransThread.Progress progress,
                           RequestHeaders request)
            throws UnsupportedEncodingException {
        // Connection: close is sent when the files list is empty,
        // Keep-Alive otherwise.
        if (request.getRequest().files
                .size() < 1) {
            request.setHeader("Connection", "close");
        } else {
            request.setHeader("Connection", "Keep-Alive");
        }
        request.setHeader("ENCTYPE", "multipart/form-data");
        request.setHeader("Content-Type",
                "multipart/form-data; boundary="
                        + this.request.boundary);
    }

    public final void checkResponse(TransResponse response)
            throws IOException, StopRequestException {
        int statusCode = response.getResponseCode();
        // Only 200 and 206 count as success. Any other code, including 201 or 204, throws
        // StopRequestException carrying that code.
        if (statusCode == 206 || statusCode == 200) {
            UploadRequest req = (UploadRequest) this.request;
            if (req.resultCallback != null) {
                // The body is read only when a callback is set; without one the response stream is
                // left unread.
                String resStr = StreamUtils.readString(response.getInputStream());
                req.resultCallback.onResult(resStr);
            }
            return;
        }
        throw new StopRequestException(statusCode, "http error " + statusCode);
    }
}
