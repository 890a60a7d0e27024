/*
 * A runnable task that exposes its pause and cancel state; its listener hears start, stop, error
 * and finish.
 */
package transfer;

import com.didi.speechsynthesizer.exception.SpeechException;

public interface PausableTask extends Runnable {

    boolean isPaused();

    boolean isCancelled();

    interface PausableTaskListener {

        void onStart();

        void onStop();

        void onError(SpeechException error);

        void onFinish();

    }

}
