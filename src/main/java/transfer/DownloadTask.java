/*
 * A runnable download that exposes its pause and cancel state. Its listener is told of lifecycle
 * events, errors, and each connection's read offset, local length and range support.
 */
package transfer;

import com.didi.speechsynthesizer.exception.SpeechException;

import java.net.URLConnection;

public interface DownloadTask extends Runnable {

    boolean isPaused();

    boolean isCancelled();

    interface DownloadTaskListener {

        void onStart();

        void onPause();

        void onStop();

        void onError(SpeechException error);

        void onConnected(URLConnection connection, long readPos, long localLength, boolean isRangeSupported);

    }

}
