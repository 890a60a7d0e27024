/*
 * Callbacks for HTTP/2 stream events, built on OkHttp's Header and ErrorCode and Okio's
 * BufferedSource. Each event carries its stream id, and header and data events also say whether
 * the stream has finished. NO_OP_LISTENER answers every event with true and drops any body it is
 * given.
 */
package app.order.http;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

public interface Http2FrameListener {

    Http2FrameListener NO_OP_LISTENER = new Http2FrameListener() {
        @Override
        public boolean onRequest(int streamId, List<Header> requestHeaders) {
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean inFinished) {
            return true;
        }

        @Override
        public boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException {
            // Skipping the bytes consumes the frame's payload, so the source moves past it instead
            // of keeping unread data.
            source.skip(length);
            return true;
        }

        @Override
        public void onStreamReset(int streamId, ErrorCode errorCode) {
        }
    };

    boolean onRequest(int streamId, List<Header> requestHeaders);

    boolean onHeaders(int streamId, List<Header> responseHeaders, boolean inFinished);

    boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException;

    void onStreamReset(int streamId, ErrorCode errorCode);
}
