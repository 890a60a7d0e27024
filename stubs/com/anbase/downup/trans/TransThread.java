// Stand-in for the closed transfer library's transfer thread (com.anbase.downup). run POSTs the
// request to its url over one connection: the subclass sets the headers, then writes the body and
// reads the answer; the record tells how it ended.
package com.anbase.downup.trans;

import android.content.Context;

import com.anbase.downup.RequestHeaders;
import com.anbase.downup.TransResponse;

import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class TransThread extends Thread {
    public final Context context;
    /** The request. */
    public final TransRequest request;
    /** The record of how the transfer ended. */
    public final TransInfo info;

    public TransThread(Context context, TransInfo info, TransRequest request) {
        this.context = context;
        this.request = request;
        this.info = info;
    }

    /** Writes the body and reads the answer. */
    public abstract void transferData(AttemptState state, Progress progress,
                                      TransResponse response) throws Exception;

    /** Sets the request's headers. */
    public abstract void setHeaders(Progress progress, RequestHeaders request)
            throws Exception;

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(0);
            Progress progress = new Progress();
            setHeaders(progress, new RequestHeaders(connection, request));
            transferData(new AttemptState(), progress, new TransResponse(connection));
            info.finished = true;
        } catch (Exception e) {
            info.error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Copies the request's byte counts into the progress. */
    public void updateProgress(TransRequest request, Progress progress) {
        progress.sent = request.sent;
        progress.total = request.total;
    }

    /** Ends the transfer when the thread was interrupted. */
    public void checkInterrupted() throws InterruptedIOException {
        if (isInterrupted()) {
            throw new InterruptedIOException("transfer cancelled");
        }
    }

    /** The state of one attempt. */
    public static class AttemptState {
        /** True once some bytes went out. */
        public boolean sentData;
    }

    /** The progress of the transfer. */
    public static class Progress {
        public long sent;
        public long total;
    }
}
