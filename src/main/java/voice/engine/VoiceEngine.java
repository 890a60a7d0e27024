/*
 * Voice engine contracts for error reporting, audio sources and data listeners, plus a shared int
 * constant of 320.
 */
package voice.engine;

public interface VoiceEngine {
    int sampleRate = 320;

    interface ErrorListenerSetter {
        void setErrorListener(ErrorListener l);
    }

    interface ErrorListener {
        void onError(int code, String msg);
    }

    interface AudioSource {
        /**
         * Interface fields are implicitly static final, so every AudioSource implementation shares
         * this single pair of 320-byte arrays, and their contents remain writable.
         */
        byte[] frameA = new byte[320];
        byte[] frameB = new byte[320];

        void write(byte[] pcm, int len);

        void setDataListener(DataListener l);

        void setOutputListener(DataListener l);
    }

    interface DataListener {
        void onData(byte[] data, int len);
    }

}
