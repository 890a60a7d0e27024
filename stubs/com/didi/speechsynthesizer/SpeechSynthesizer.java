// Stand-in for the speech synthesizer SDK's engine (its native synthesizer and voice data can't be
// had here): it produces no audio. Each text is taken in order on the main thread and reported as
// started, synthesised and finished; an empty text, or one given after release, is an error; cancel
// reports the texts not yet spoken as cancelled.
package com.didi.speechsynthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.speechsynthesizer.publicutility.SpeechError;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {
    public static final int ERROR_EMPTY_TEXT = 1;
    public static final int ERROR_RELEASED = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SpeechSynthesizerListener> pending = new ArrayList<>();
    private boolean released;

    public SpeechSynthesizer(Context context) {
    }

    /**
     * Returns 0 when the text is taken, else the error code that the listener also gets.
     */
    public synchronized int speak(String text, final SpeechSynthesizerListener listener) {
        final int error = released ? ERROR_RELEASED : TextUtils.isEmpty(text) ? ERROR_EMPTY_TEXT : 0;
        if (error != 0) {
            handler.post(() -> listener.onError(this, new SpeechError(error, error == ERROR_RELEASED ? "released" : "empty text")));
            return error;
        }
        pending.add(listener);
        handler.post(() -> {
            synchronized (this) {
                if (!pending.remove(listener)) return;
            }
            listener.onStartWorking(this);
            listener.onSpeechStart(this);
            listener.onSynthesizeFinish(this);
            listener.onSpeechFinish(this);
        });
        return 0;
    }

    public void cancel() {
        List<SpeechSynthesizerListener> cancelled;
        synchronized (this) {
            cancelled = new ArrayList<>(pending);
            pending.clear();
        }
        for (SpeechSynthesizerListener listener : cancelled) {
            listener.onCancel(this);
        }
    }

    public void release() {
        synchronized (this) {
            released = true;
        }
        cancel();
    }
}
