/*
 * Callbacks for a transfer's lifecycle: start, pause, resume and retry, then errors, success, and
 * byte progress that may be indeterminate.
 */
package transfer;

import com.didi.speechsynthesizer.exception.SpeechException;

public interface TransferListener {
    void onStart();

    void onPause();

    void onStop();

    void onFinish();

    void onRetry();

    void onResume();

    void onError(SpeechException error);

    void onSuccess(SpeechException rst);

    void onProgress(long sentBytes, long totalBytes, boolean indeterminate);
}
