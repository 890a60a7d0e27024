/*
 * Recorder control surface, covering pause, resume, reset, release and a recording query, together
 * with the listener and callback interfaces a caller can register to receive state changes, PCM
 * data, progress amplitude, files, text, results and error codes.
 */
package audio.recorder;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface Recorder {

    /**
     * Because PcmListener extends StateListener, one implementation receives both the lifecycle
     * events and the raw PCM slices given by offset and length.
     */
    interface PcmListener extends StateListener {
        void onPcm(byte[] pcm, int offset, int len);
    }
    interface StateListener {
        void onStart();
        void onPause();
        void onResume();
        void onStop();
    }
    interface ListenerRegistry {
        void setProgressListener(ProgressListener l);
        void addPcm16kSink(ModuleApi.Pcm16kSink t);
        void setFileListener(FileListener l);
        void setTextListener(TextListener l);
    }
    interface TextListener {
        void onPartialText(String text);
        void onFinalText(String text);
    }

    void pause();

    void release();

    void resume();

    void reset();

    boolean isRecording();


    interface FileListener {
        void onFile(String path);

        void onFileUpdated(String path);
    }

    interface ResultListener {
        void onResult(RecordResult result);

        void onFailure(String message);
    }

    interface CompletionListener {
        void onComplete();
    }

    /**
     * AudioProcessModule.setReadyListener stores a listener of this type in its public
     * readyListener field.
     */
    interface ReadyListener {
        void onReady(boolean ready);
    }


    /**
     * AudioProcessModule.notifyError delivers its int code to this method when a listener is set.
     */
    interface ErrorListener {
        void onError(int errorCode);
    }

    interface ProgressListener {
        void onProgress(int amplitude);
    }


    /**
     * Told of each audio file that the recorder creates and of each one that it slices off.
     */
    interface Callback {
        void onFileSliced(String filePath);

        void onFileCreated(String filePath);
    }

    void setStateListener(StateListener l);

    void setReadyListener(ReadyListener l);

    void setErrorListener(ErrorListener l);
}
